/*
 * One error text, read from either a "message" or an "error" key.
 */
package com.zallera.mcom.data.model.error;

import com.google.gson.annotations.SerializedName;

public class HLErrorMessage {
    @SerializedName(value = "message", alternate = "error")
    public String message;
}

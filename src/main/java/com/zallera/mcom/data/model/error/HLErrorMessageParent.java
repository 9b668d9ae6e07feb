/*
 * Wraps one entry of an errors array; the getErrorMessage methods of both error classes read only
 * the nested error field, not code or message.
 */
package com.zallera.mcom.data.model.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HLErrorMessageParent {
    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("message")
    @Expose
    public String message;

    public HLApiErrorMessages error;
}

/*
 * One entry of HLPaypalBA.messages: a map whose keys parseErrorMessage compares against known
 * codes.
 */
package com.zallera.mcom.data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

class HLPaypalError {
    @Expose
    @SerializedName("error")
    public HashMap<String, String> error;
}

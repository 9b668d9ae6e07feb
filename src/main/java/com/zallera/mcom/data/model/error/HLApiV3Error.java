/*
 * Holds an error body parsed by Gson and turns it into display text. getErrorMessage appends the
 * top-level message, then for each entry in errors its nested error's message and each of its
 * messages, one per line. It falls back to DEFAULT_ERROR_MESSAGE when nothing was appended. The
 * other two static texts are not read in this class.
 */
package com.zallera.mcom.data.model.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLApiV3Error {
    public static String DEFAULT_ERROR_MESSAGE = "The server returned an invalid result. Please try again later.";
    public static String DEFAULT_LOGIN_ERROR_MESSAGE = "The email/password combination you entered was not valid. Please note that Mainstore.example accounts cannot be used to log in to Mainstore Outlet/ShopApp. Tap Sign Up to create a new account or Log In to try again.";
    public static String DEFAULT_ERROR_MESSAGE_CONFIRMATION_PAGE = "The server returned an invalid result trying to load your oder details. You can always see your order details in Order history.";

    /**
     * Filled from either a "message" or an "error_message" key, whichever the body carries.
     */
    @SerializedName(value = "message", alternate = "error_message")
    @Expose
    public String message;

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("errors")
    @Expose
    public List<HLErrorMessageParent> errors = null;

    public String getErrorMessage() {
        StringBuilder sb = new StringBuilder();
        if (message != null) {
            sb.append(message);
            sb.append("\n");
        }

        if (errors != null) {
            for (HLErrorMessageParent errorMessageParent : errors) {
                if (errorMessageParent.error != null) {
                    if (errorMessageParent.error.message != null) {
                        sb.append(errorMessageParent.error.message);
                        sb.append("\n");
                    }
                    if (errorMessageParent.error.messages != null) {
                        for (HLErrorMessage errorMessage :
                                errorMessageParent.error.messages) {
                            sb.append(errorMessage.message);
                            sb.append("\n");
                        }
                    }
                }
            }
        }

        // Lines keep their trailing newline: a top-level "Bad card" with no errors returns "Bad
        // card\n".
        return sb.length() == 0 ? DEFAULT_ERROR_MESSAGE : sb.toString();
    }
}

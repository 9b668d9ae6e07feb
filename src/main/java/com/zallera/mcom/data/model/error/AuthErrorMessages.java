/*
 * Builds one error text from a parsed error body: a top-level message line, then each nested
 * error's message and messages, each line ending in a newline. The static strings are fixed
 * fallback texts, and only DEFAULT_ERROR_MESSAGE is read here, when nothing was collected.
 */
package com.zallera.mcom.data.model.error;

import java.util.List;

public class AuthErrorMessages {
    public String errorMessage;
    public int code;
    public String message;

    public List<HLErrorMessageParent> errors = null;

    public static String DEFAULT_ERROR_MESSAGE = "The server returned an invalid result. Please try again later.";
    public static String DISABLED_ACCOUNT_ERROR_MESSAGE = "You won't be able to sign in until you call Customer Service at 1.800.555.0100";
    public static String SIGN_IN_ERROR_MESSAGE = "User name or password was invalid.";
    public static String FORBIDDEN_ERROR_MESSAGE = "Please reset your password.";

    public AuthErrorMessages() {
    }

    public String getErrorMessage() {
        StringBuilder sb = new StringBuilder();
        // message takes priority over errorMessage, so at most one top-level line is added even
        // when both are set.
        if (message != null) {
            sb.append(message);
            sb.append("\n");
        } else if (errorMessage != null) {
            sb.append(errorMessage);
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

        // An empty builder means no text was found; otherwise the trailing newline is kept, so
        // message "A" plus one nested message "B" gives "A\nB\n".
        return sb.length() == 0 ? DEFAULT_ERROR_MESSAGE : sb.toString();
    }
}

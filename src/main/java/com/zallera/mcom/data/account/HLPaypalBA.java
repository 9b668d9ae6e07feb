/*
 * Response model for executing a PayPal billing agreement. It holds the resulting member and an
 * error list, and a helper reduces that list to one user-facing message using the constants below.
 */
package com.zallera.mcom.data.account;

import java.util.List;

public class HLPaypalBA {
    public static final String PAYPAL_UNSUPPORTED_COUNTRY = "We're sorry, we do not ship to this country.";
    public static final String DEFAULT_ERROR_MESSAGE = "There is an issue with getting your paypal account info, please try again later.";
    public static final String PAYPAL_INVALID_CHARACTERS = "We're sorry, there are characters in your shipping address that we do not recognize. Please update your shipping address in PayPal to continue.";

    public boolean success;
    public HLGuestMember member;
    public List<HLPaypalError> messages;

    /**
     * Only the first messages entry is examined. Its keys are scanned in HashMap order, and the
     * first key equal to "101" or "109" picks its message, so if both are present either one may
     * win. Null, empty or other keys fall through to DEFAULT_ERROR_MESSAGE.
     */
    public String parseErrorMessage() {
        if (messages != null && messages.size() > 0 && messages.get(0).error != null && !messages.get(0).error.keySet().isEmpty()) {
            for (String key : messages.get(0).error.keySet()) {
                if ("101".equals(key)) {
                    return PAYPAL_UNSUPPORTED_COUNTRY;
                } else if ("109".equals(key)) {
                    return PAYPAL_INVALID_CHARACTERS;
                }
            }
        }
        return DEFAULT_ERROR_MESSAGE;
    }
}

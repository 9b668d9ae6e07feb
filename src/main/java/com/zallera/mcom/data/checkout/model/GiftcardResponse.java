/*
 * Reads a gift card protection reply by walking a nested chain in which any level may be null.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardResponse {
    public GiftcardProtectValuesResponse ProtectValuesResponse;

    /**
     * Valid only when every level exists and IsValid equals true, ignoring case; a missing level
     * or any other text gives false.
     */
    public boolean isValid() {
        if (ProtectValuesResponse != null  && ProtectValuesResponse.ProtectedElements != null && ProtectValuesResponse.ProtectedElements.ProtectedElement != null && ProtectValuesResponse.ProtectedElements.ProtectedElement.IsValid != null) {
            return ProtectValuesResponse.ProtectedElements.ProtectedElement.IsValid.equalsIgnoreCase("true");
        }
        return false;
    }

    /**
     * Returns ElementValue as the token only for a valid reply, otherwise null.
     */
    public String getGiftToken() {
        return isValid() ? ProtectValuesResponse.ProtectedElements.ProtectedElement.ElementValue : null;
    }
    /**
     * Does not consult IsValid; it returns ElementValue whenever the chain reaches it, else null.
     */
    public String getErrorMessage() {
        if (ProtectValuesResponse != null  && ProtectValuesResponse.ProtectedElements != null && ProtectValuesResponse.ProtectedElements.ProtectedElement != null) {
            if (ProtectValuesResponse.ProtectedElements.ProtectedElement.ElementValue != null) {
                return ProtectValuesResponse.ProtectedElements.ProtectedElement.ElementValue;
            }
        }
        return null;
    }
}

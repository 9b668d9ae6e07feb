/*
 * Holds a signed-in user's tokens, expiry values and member, shopper and brand identifiers as
 * public mutable fields with no validation.
 */
package com.zallera.mcom.data.authn.model;

public class UserAccessInfo {

    public String accessToken;
    public String refreshToken;
    public String brandId;
    public String webShopperId;
    public String shopperToken;
    public String shopperId;
    public String memberId;
    /**
     * Both expiry fields are primitive longs, so an absent value reads as 0 rather than null.
     */
    public long refreshTokenExpiresIn;
    public long expiresIn;
    public String brandCode;
    public String ocpId;

    @Override
    public String toString() {
        // The output contains all eleven fields verbatim, token values included. String fields are
        // quoted and the two longs are not.
        return "UserAccessInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", brandId='" + brandId + '\'' +
                ", webShopperId='" + webShopperId + '\'' +
                ", shopperToken='" + shopperToken + '\'' +
                ", shopperId='" + shopperId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", refreshTokenExpiresIn=" + refreshTokenExpiresIn +
                ", expiresIn=" + expiresIn +
                ", brandCode='" + brandCode + '\'' +
                ", ocpId='" + ocpId + '\'' +
                '}';
    }

}

/*
 * Pairs an access token with a temporary brand id; toString renders both values verbatim, and a
 * null field prints as the text null.
 */
package com.zallera.mcom.data.authn.model;

public class CreateAccountAccessInfo {

    public String accessToken;
    public String tempBrandId;

    @Override
    public String toString() {
        return "CreateAccountAccessInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", tempBrandId='" + tempBrandId + '\'' +
                '}';
    }
}

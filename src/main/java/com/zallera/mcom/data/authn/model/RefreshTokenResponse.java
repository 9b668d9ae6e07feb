package com.zallera.mcom.data.authn.model;

/**
 * Answer of v1/refresh: the new access token and the refresh token that replaces the one sent.
 */
public class RefreshTokenResponse {
    public String accessToken;
    public String refreshToken;
}

/*
 * Plain holder for four string values that arrive together: access and refresh tokens, brand id
 * and ocp id.
 */
package com.zallera.mcom.data.authn.model;

public class OcpCustomersResponse {
    public String accessToken;
    public String brandId;
    public String ocpId;
    public String refreshToken;
}

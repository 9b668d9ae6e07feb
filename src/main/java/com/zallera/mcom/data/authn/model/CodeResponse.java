/*
 * Holds a single code string read from an authentication response.
 */
package com.zallera.mcom.data.authn.model;

public class CodeResponse {
    public String code;
}

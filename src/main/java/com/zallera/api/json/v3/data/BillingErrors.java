/*
 * Carries a single cc_expire string, kept under its snake_case name and accessors.
 */
package com.zallera.api.json.v3.data;

public class BillingErrors {

    private String cc_expire;

    public void setCc_expire(String cc_expire) {
        this.cc_expire = cc_expire;
    }

    public String getCc_expire() {
        return cc_expire;
    }

}

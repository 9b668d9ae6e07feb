/*
 * Wraps one BillingErrors value under the field errors, with plain accessors.
 */
package com.zallera.api.json.v3.data;

public class BillingErrorsData {
    
    private BillingErrors errors;

    public void setErrors(BillingErrors errors) {
        this.errors = errors;
    }

    public BillingErrors getErrors() {
        return errors;
    }

}

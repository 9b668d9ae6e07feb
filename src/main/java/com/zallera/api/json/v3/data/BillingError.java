package com.zallera.api.json.v3.data;

/**
 * The error payload of a billing reply; errors is null when the key is absent.
 */
public class BillingError {

    private BillingErrors errors;

    public BillingErrors getErrors() {
        return errors;
    }
}

package com.zallera.api.response;

import com.zallera.api.json.v3.data.MemberBilling;

/**
 * Reply of v3/billing/{id}: the one billing record, null when the key is absent.
 */
public class BillingResponseData {

    public MemberBilling billing;
}

package com.zallera.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the member's credit ledger; totalCredit is the credit balance, 0 when absent.
 */
public class LedgerResponse {

    @SerializedName("total_credit")
    public double totalCredit;
}

package com.zallera.mcom.data.account.model;

/**
 * This class holds the member credits data.
 */
public class HLMemberCredits {

    /**
     * Null when absent from the JSON, which differs from a zero balance.
     */
    public Double total;

}

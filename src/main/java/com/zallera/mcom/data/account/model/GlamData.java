/*
 * Payload of HLGlamResponse, holding only the loyalty status by mobile.
 */
package com.zallera.mcom.data.account.model;

public class GlamData {
    public LoyaltyStatusByMobile loyaltyStatusByMobile;
}

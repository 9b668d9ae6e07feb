/*
 * Loyalty status with one flag, left false when the JSON omits it.
 */
package com.zallera.mcom.data.account.model;

public class LoyaltyStatusByMobile {
    public boolean isInsider;
}

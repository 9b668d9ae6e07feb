/*
 * Holds one boolean whose field name matches the in_pre_ctr key; a missing key leaves it false.
 */
package com.zallera.mcom.data.checkout;

public class CtrStatus {

    public boolean in_pre_ctr;
}

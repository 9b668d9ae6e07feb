/*
 * Holds the business transaction id, which starts null until set.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardServiceContext {
    public String BusinessTransactionId ;

}

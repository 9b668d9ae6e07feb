package com.zallera.mcom;

/**
 * Data-binding variable ids, numbered by the data-binding compiler in alphabetical order of the
 * variable names after _all. The *BindingImpl classes compare against these numbers. Id 6 is not
 * used by any binding in this tree.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkoutCartItem = 1;

  public static final int checkoutFooter = 2;

  public static final int checkoutHeader = 3;

  public static final int checkoutShipmentGroup = 4;

  public static final int coupon = 5;

  public static final int presenter = 7;

  public static final int scanShopHistoryItem = 8;

  public static final int scanShopHistoryTitle = 9;

  public static final int shippingType = 10;
}

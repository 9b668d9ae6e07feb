/*
 * SKU stock states; HLStyle's availability checks count SKU_NA as none of the other three.
 */
package com.zallera.api.data;

public enum SkuAvail {
    SKU_IN_STOCK, SKU_ON_HOLD, SKU_SOLD_OUT, SKU_NA
}

/*
 * Gives each SKU an id and a size string, the shape that ProductReviewConnector returns from
 * getSkus.
 */
package com.zallera.mcom.data.product;

public interface SkuInterface {
    String getSkuId();
    String getSize();
}

/*
 * Attributes of a single SKU: its returnability, color, size and vendor product number.
 */
package com.zallera.mcom.data.product.model.offer;

public class ProductSkuAttributes {
    public boolean isReturnable;
    public boolean isUnilateralMinimumAdvertisedPrice;
    public Color color;
    public Size size;
    public String vendorProductNumber;
}

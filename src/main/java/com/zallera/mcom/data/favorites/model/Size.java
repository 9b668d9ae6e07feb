package com.zallera.mcom.data.favorites.model;

/**
 * One purchasable size of a favorite item, with its SKU, stock and return flags, and price.
 */
public class Size {

    public long sku;
    public String size;
    public String standardSize;
    public String color;
    public String returnability;
    public long lowQuantity;
    public boolean isAvailable;
    public boolean isClearance;
    public boolean isSoldOut;
    public boolean isOnHold;
    public boolean isLowQuantity;
    public boolean isVisible;
    public boolean isPriceVisible;
    public boolean isReturnable;
    public boolean isReturnableToRack;
    /**
     * A single sale value, unlike the item-level min and max range.
     */
    public Price_ price;
}

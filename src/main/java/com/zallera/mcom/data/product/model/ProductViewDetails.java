/*
 * Gives product screens ready-made display values: formatted price, discount and clearance
 * strings, text sections such as material and care, delivery and returns labels, and image URLs.
 */
package com.zallera.mcom.data.product.model;

import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.product.model.offer.Sku;

import java.util.List;

public interface ProductViewDetails {
    boolean hasDiscount();
    String formattedRetailPrice();
    String formattedSalePrice();
    String formattedDiscountPercentage();
    String formattedCtrDiscountPercentage();
    String formattedMiddleRangePriceForCtr();
    boolean isClearance();
    String formattedClearancePrice();
    List<String> productImageUrls();
    boolean isPriceVisible(String eventChannel);
    /**
     * Looks up a variant by colour and size and returns the catalog HLSku.
     */
    HLSku skuForColorAndSize(String color, String size);
    String description();
    String name();
    String material();
    String careInfo();
    String features();
    String sizeInfo();
    String additionalInfo();
    String fiberContent();
    /**
     * Does the same colour-and-size lookup as skuForColorAndSize but returns the offer model's Sku
     * instead.
     */
    com.zallera.mcom.data.product.model.offer.Sku OfferSkuForColorAndSize(String color, String size);
    String formattedDeliveryLabel();
    String formattedReturnsLabel();
    String formattedShippingLabel();
    String colorName();
}

/*
 * Lets callers get an HLProduct's prices, sizes, colour swatches and image URLs through one set of
 * methods, each taking the product as an argument. Colour-scoped calls also take a colour name,
 * and skuSalePrice takes a SKU id.
 */
package com.zallera.mcom.data.product.model;

import com.zallera.mcom.domain.product.model.ProductColorSwatch;

import java.util.LinkedHashMap;
import java.util.List;

public interface ProductDelegate {
    Double defaultSalePrice(HLProduct product);
    Double defaultRetailPrice(HLProduct product);
    Double defaultClearance(HLProduct product);
    List<String> colorSizes(HLProduct product, String colorName);
    LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls(HLProduct product);
    boolean isCTR(HLProduct product, String colorName);
    List<String> colorImageUrls(HLProduct product, String colorName);
    Double skuSalePrice(HLProduct product, String skuId);
    Double defaultRegularPrice(HLProduct product, String colorName);
    String defaultImageUrl(HLProduct product);
}

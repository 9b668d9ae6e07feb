/*
 * Supplies the product fields that the ProductReviews constructor copies: style id, name,
 * department, selected color, SKUs, color swatches keyed by string, and image URLs.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.domain.product.model.ProductColorSwatch;

import java.util.LinkedHashMap;
import java.util.List;

public interface ProductReviewConnector {
    String nrhlStyleId();

    String name();

    String department();

    String selectedColor();

    List<? extends SkuInterface> getSkus();

    LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls();

    List<String> productImageUrls();
}

/*
 * ProductDelegate that derives prices, image URLs, color swatches and sizes from a product's price
 * range, SKU list and style image data. The sale price for a color is the cheapest matching SKU
 * sale price, falling back to the product's low sale price. Regular price, clearance and CTR
 * return fixed values. Media URLs are built by prefixing paths from the product data with the
 * media host. Color lookups go through skusColorMap using upper-cased color names.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.model.catalog.HLGOLinkUrl;
import com.zallera.mcom.data.model.catalog.HLImageLinks;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.SkuAvail;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.ProductDelegate;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FlashEventProductDelegate implements ProductDelegate {

    public FlashEventProductDelegate() {

    }

    @Override
    public Double defaultSalePrice(HLProduct product) {
        return product.priceRange.sale.low;
    }

    @Override
    public Double skuSalePrice(HLProduct product, String color) {

        // A null color skips the SKU scan and uses the product-wide low sale price.
        if(color == null){
            return defaultSalePrice(product);
        }

        // 0.0 also means "none found", so a SKU priced 0 is never chosen. For example, SKUs at
        // 25.0 and 19.99 give 19.99, and no matching SKU leaves 0 and falls back to
        // defaultSalePrice.
        Double price = 0.0;
        List<HLSku> skus = product.getSkus();
        if ((skus != null) && (skus.size() > 0)) {

            for (HLSku sku : skus) {
                // Colors match ignoring case.
                if (sku.color.equalsIgnoreCase(color)) {
                    if (sku.salePrice < price || price == 0) {
                        price = sku.salePrice;
                    }
                }
            }
        }

        if (price == 0) {
            return defaultSalePrice(product);
        }
        return price;
    }

    @Override
    public Double defaultRetailPrice(HLProduct product) {
        return product.priceRange.retail.low;
    }

    @Override
    public Double defaultRegularPrice(HLProduct product, String color) {
        return null;
    }

    @Override
    public Double defaultClearance(HLProduct product) {
        return 0.0;
    }

    @Override
    public boolean isCTR(HLProduct product, String color) {
        return false;
    }

    @Override
    public String defaultImageUrl(HLProduct product) {
        List<HLSku> skus = null;
        // With a default color, SKUs come from the color map under its upper-cased name; otherwise
        // all style SKUs are used. Only the first SKU's image link is read.
        if (product.getDefaultColorName() != null) {
            skus = product.skusColorMap().get(product.getDefaultColorName().toUpperCase());
        } else {
            skus = product.styleData.skus;
        }
        if (skus == null || skus.isEmpty()) return null;

        if (skus.get(0).links.image != null)
            return "https://media.shop.example" + skus.get(0).links.image.href;

        return null;
    }

    @Override
    public List<String> colorImageUrls(HLProduct product, String colorName) {
        List<String> urls = new ArrayList<>();
        List<HLImageLinks> images = product.styleData.images;
        if (images != null) {
            HLImageLinks colorImages = null;
            for (HLImageLinks imageSet : images) {
                // The first image set whose color matches ignoring case is used. An unknown color
                // or missing images give an empty list, not null.
                if (imageSet.color.equalsIgnoreCase(colorName)) {
                    colorImages = imageSet;
                    break;
                }
            }
            if (colorImages != null) {
                for (HLGOLinkUrl imageLinks : colorImages.links.zoomImageList) {
                    urls.add("https://media.shop.example" + imageLinks.url);
                }
            }
        }

        return urls;
    }

    @Override
    public LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls(HLProduct product) {
        LinkedHashMap<String, ProductColorSwatch> swatchUrls = new LinkedHashMap<>();
        List<HLImageLinks> images = product.styleData.images;
        if (images != null) {
            for (HLImageLinks imageSet : images) {
                // Only image sets whose color has SKUs get a swatch. Insertion order follows
                // styleData.images, and later sets of an already-seen color are skipped.
                if (product.skusColorMap().containsKey(imageSet.color.toUpperCase())) {
                    String low = "https://media.shop.example" + imageSet.links.swatch.url;
                    // swatches are keyed by lower-case color name
                    if (!swatchUrls.containsKey(imageSet.color.toLowerCase())) {
                        ProductColorSwatch colorSwatch = new ProductColorSwatch();
                        colorSwatch.color = imageSet.color;
                        colorSwatch.url = low;
                        // Only sold-out colors get an inventory status; other swatches leave it
                        // unset.
                        if (product.getColorAvailability(colorSwatch.color).equals(SkuAvail.SKU_SOLD_OUT)) {
                            colorSwatch.inventoryStatus = " SOLD OUT";
                        }
                        swatchUrls.put(imageSet.color.toLowerCase(), colorSwatch);
                    }
                }
            }
        }

        return swatchUrls;
    }

    @Override
    public List<String> colorSizes(HLProduct product, String colorName) {
        ArrayList<String> sizes = new ArrayList<>();
        HashMap<String, List<HLSku>> skuMap = product.skusColorMap();
        if (skuMap != null && skuMap.containsKey(colorName.toUpperCase())) {
            for (HLSku sku : skuMap.get(colorName.toUpperCase())) {
                // One-size "OS" SKUs are left out, so a color sold only as OS gives an empty list.
                // Repeated sizes across SKUs are kept as duplicates.
                if (!sku.size.equalsIgnoreCase("OS")) {
                    sizes.add(sku.size);
                }
            }
        }

        return sizes;
    }
}

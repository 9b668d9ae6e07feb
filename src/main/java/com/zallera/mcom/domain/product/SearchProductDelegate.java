/*
 * Works out prices, images, color swatches and sizes for a product from its sku list, matching
 * skus by color name regardless of case. Default sale and retail prices come from a price range
 * that is computed once from all skus and then stored on the product, so later calls reuse it.
 * When no sku matches, each method falls back to a value of its own: zero, false, the default
 * price, the first sku, null or an empty collection.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.model.catalog.HLHalLink;
import com.zallera.mcom.data.model.catalog.HLPriceRange;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.HLSkuLinks;
import com.zallera.mcom.data.model.catalog.HLStylePriceRange;
import com.zallera.mcom.data.model.catalog.SkuAvail;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.ProductDelegate;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchProductDelegate implements ProductDelegate {

    /**
     * Lowest retail price across all skus; product.priceRange is computed and stored on the first
     * call.
     */
    @Override
    public Double defaultRetailPrice(HLProduct product) {
        if (product.priceRange == null) {
            populatePrices(product);
        }
        return product.priceRange.retail.low;
    }

    /**
     * Regular price of the first sku whose color matches. Returns 0 when the color is null, there
     * are no skus or none match.
     */
    @Override
    public Double defaultRegularPrice(final HLProduct product, final String selectedColor) {
        Double regularPrice = 0d;
        if (selectedColor != null && product.getSkus() != null && product.getSkus().size() > 0) {

            for (HLSku sku : product.getSkus()) {
                if (selectedColor.equalsIgnoreCase(sku.color)) {
                    return sku.regularPrice;
                }
            }
        }
        return regularPrice;
    }

    /**
     * Clear-the-rack flag of the first sku with a matching color, and false otherwise.
     */
    @Override
    public boolean isCTR(final HLProduct product, final String selectedColor) {
        if (selectedColor != null && product.getSkus() != null && product.getSkus().size() > 0) {

            for (HLSku sku : product.getSkus()) {
                if (selectedColor.equalsIgnoreCase(sku.color)) {
                    return sku.isClearTheRack;
                }
            }
        }
        return false;
    }

    @Override
    public Double defaultSalePrice(HLProduct product) {
        if (product.priceRange == null) {
            populatePrices(product);
        }
        return product.priceRange.sale.low;
    }

    /**
     * Lowest sale price among skus of the given color, using 0 as the not-found marker, so red
     * skus at 30, 25 and 28 give 25. A null color, no skus or no match falls back to the lowest
     * sale price of the whole product.
     */
    @Override
    public Double skuSalePrice(HLProduct product, String selectedColor) {
        if (selectedColor == null) {
            return defaultSalePrice(product);
        }

        Double salePrice = 0d;
        if (product.getSkus() != null && product.getSkus().size() > 0) {
            for (HLSku sku : product.getSkus()) {
                if (selectedColor.equalsIgnoreCase(sku.color) && (sku.salePrice < salePrice || salePrice == 0)) {
                    salePrice = sku.salePrice;
                }
            }
        }

        if (salePrice == 0.0) {
            return defaultSalePrice(product);
        }
        return salePrice;
    }

    @Override
    public Double defaultClearance(HLProduct product) {
        return 0.0;
    }

    /**
     * Uses only the first original image of the first sku, with its {size} placeholder set to
     * "large"; returns null when either is missing.
     */
    @Override
    public String defaultImageUrl(HLProduct product) {
        if (product.getSkus() != null && product.getSkus().size() > 0) {
            if (product.getSkus().get(0).links.originalImages != null && product.getSkus().get(0).links.originalImages.size() > 0) {
                return product.getSkus().get(0).links.originalImages.get(0).href.replace("{size}", "large");
            }
        }
        return null;
    }

    /**
     * Takes the first sku of the requested color, or the first sku of any color when none matches,
     * and returns null only when there are no skus. Original images are used before the single
     * image link, whose path is prefixed with a fixed CDN host; with neither, the list is empty.
     */
    @Override
    public List<String> colorImageUrls(HLProduct product, String colorName) {
        List<String> returnList = new ArrayList<>();
        HLSku selectedSku = null;

        if (product.getSkus() != null) {
            for (HLSku s : product.getSkus()) {
                if (s.color.equalsIgnoreCase(colorName)) {
                    selectedSku = s;
                    break;
                }
            }
        }

        if (selectedSku == null) {
            if (product.getSkus() != null && product.getSkus().size() > 0) {
                selectedSku = product.getSkus().get(0);
            } else {
                return null;
            }
        }
        HLSkuLinks links = selectedSku.links;
        if (links.originalImages != null) {
            for (HLHalLink link : links.originalImages) {
                returnList.add(link.href.replace("{size}", "large"));
            }
        } else if (links.image != null) {
            String url = "https://cdn.shop.example" + selectedSku.links.image.href;
            returnList.add(url);
        }
        return returnList;
    }

    /**
     * Keys are lowercased color names in sku-variation order, and colors without a swatch image
     * are skipped. Sold-out colors get a SOLD OUT status. A repeated color overwrites the earlier
     * value but keeps its first position.
     */
    @Override
    public LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls(HLProduct product) {
        LinkedHashMap<String, ProductColorSwatch> returnSwatchMap = new LinkedHashMap<>();
        if (product.styleData.skuVariations != null && product.styleData.skuVariations.colors != null && !product.styleData.skuVariations.colors.isEmpty()) {
            for (HLSku color : product.styleData.skuVariations.colors) {
                if (color.links.swatchImage != null) {
                    ProductColorSwatch productColorSwatch = new ProductColorSwatch();
                    productColorSwatch.color = color.color;
                    productColorSwatch.url = color.links.swatchImage.href;
                    SkuAvail avail = product.getColorAvailability(productColorSwatch.color);
                    if (avail.equals(SkuAvail.SKU_SOLD_OUT)) {
                        productColorSwatch.inventoryStatus = " SOLD OUT";
                    }
                    returnSwatchMap.put(color.color.toLowerCase(), productColorSwatch);
                }
            }
        }
        return returnSwatchMap;
    }


    /**
     * Sizes of the skus in the given color, in map order, leaving out the one-size value "OS" in
     * any case. An unknown color gives an empty list.
     */
    @Override
    public List<String> colorSizes(HLProduct product, String color) {
        List<String> sizeList = new ArrayList<>();
        LinkedHashMap<String, List<HLSku>> skuColor = product.skusColorMap();
        if (skuColor != null && !skuColor.isEmpty()) {
            if (skuColor.containsKey(color.toLowerCase())) {
                List<HLSku> colorSkues = skuColor.get(color.toLowerCase());
                for (HLSku sku : colorSkues) {
                    if (!sku.size.equalsIgnoreCase("OS")) {
                        sizeList.add(sku.size);
                    }
                }
            }
        }
        return sizeList;
    }

    /**
     * Scans each sku once, widening the sale and retail ranges; nulls are skipped, so sale prices
     * of 20, null and 15 give low 15 and high 20. With no skus the ranges stay as newly
     * constructed but are still stored, so they are not recomputed.
     */
    private void populatePrices(HLProduct product) {
        HLPriceRange salePriceRange = new HLPriceRange();
        HLPriceRange retailPriceRange = new HLPriceRange();

        List<HLSku> skuList = product.getSkus();
        if (skuList != null && !skuList.isEmpty()) {
            for (HLSku sku : skuList) {
                salePriceRange.high = maxPrice(salePriceRange.high, sku.salePrice);
                salePriceRange.low = minPrice(salePriceRange.low, sku.salePrice);
                retailPriceRange.high = maxPrice(retailPriceRange.high, sku.retailPrice);
                retailPriceRange.low = minPrice(retailPriceRange.low, sku.retailPrice);
            }
        } else {
            HLLog.d("HLProduct", "No SKUS!!");
        }

        HLStylePriceRange priceRange = new HLStylePriceRange();
        product.priceRange = priceRange;
        priceRange.retail = retailPriceRange;
        priceRange.sale = salePriceRange;
    }

    /**
     * A null on either side yields the other value; two non-null values give the smaller.
     */
    private Double minPrice(Double lowSalePrice, Double salePrice) {
        Double result;
        if (lowSalePrice == null) {
            result = salePrice;
        } else if (salePrice == null) {
            result = lowSalePrice;
        } else {
            result = Math.min(lowSalePrice, salePrice);
        }
        return result;
    }

    /**
     * Same null handling as minPrice, keeping the larger value.
     */
    private Double maxPrice(Double highSalePrice, Double salePrice) {
        Double result;
        if (highSalePrice == null) {
            result = salePrice;
        } else if (salePrice == null) {
            result = highSalePrice;
        } else {
            result = Math.max(highSalePrice, salePrice);
        }
        return result;
    }
}

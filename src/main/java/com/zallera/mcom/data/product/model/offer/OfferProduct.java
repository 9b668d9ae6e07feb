/*
 * Wraps one offer product parsed from JSON and answers product-page and tracking queries, such as
 * images, price strings, discounts, labels and swatches, for the currently selected color and
 * size. The skus are grouped by upper-cased color name into the cached colorItems map by
 * getColorSkus, and most queries start from getNonNullColorSkus(selectedColor). selectedSku is
 * shared state that OfferSkuForColorAndSize sets or clears; formattedSalePrice and hasDiscount
 * (through getPriceType) call it. formattedRetailPrice, formattedClearancePrice, description and
 * several others only read selectedSku, so their answers reflect the last resolution made after
 * the color or size changed. When no sku is resolved, prices and discounts are computed as ranges
 * over the selected color's skus.
 */
package com.zallera.mcom.data.product.model.offer;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.SkuAvail;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.ProductReviewConnector;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.model.HLEventMetadata;
import com.zallera.mcom.data.product.model.MetadataEmbedded;
import com.zallera.mcom.data.product.model.OfferMetaData;
import com.zallera.mcom.data.product.model.ProductViewDetails;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OfferProduct implements ProductViewDetails, TrackingProduct, ProductReviewConnector {
    /**
     * Source for colorItems; once a color is cached, later changes to this list are not seen for
     * that color.
     */
    @Expose
    @SerializedName("skus")
    public List<Sku> skus = null;
    @Expose
    @SerializedName("ids")
    public OfferIds offerIds;
    @Expose
    @SerializedName("price")
    public Price price;
    @Expose
    @SerializedName("mediaExperiences")
    public MediaExperiences mediaExperiences;
    @Expose
    @SerializedName("productAttributes")
    public ProductAttributes productAttributes;

    /**
     * Read without a null check by getEvent, department, fullCategory, nrhlStyleId and eventId, so
     * it must be set before any of them is called.
     */
    public OfferMetaData offerMetaData;

    /**
     * Copied onto every HLSku built by HlSkuFromOfferSku.
     */
    public int maxSizeNameLength; //Max characters in the size

    /**
     * Compared case-insensitively against sku and carousel color names; colorName fills it with
     * the default color when it is null.
     */
    public String selectedColor;
    /**
     * When null, OfferSkuForColorAndSize clears selectedSku.
     */
    public String selectedSize;

    /**
     * Filled lazily from the first sku's color by getDefaultColorName.
     */
    private String defaultColorName;
    /**
     * The sku matched by the last OfferSkuForColorAndSize call, or null when there is no size or
     * no match.
     */
    private Sku selectedSku;

    /**
     * Upper-cased color name mapped to that color's skus in list order; insertion order follows
     * the first appearance of each color.
     */
    LinkedHashMap<String, List<Sku>> colorItems;

    @Override
    public List<String> productImageUrls() {
        List<String> images = new ArrayList<>();

        // Unlike getColorSwatch, this path does not check mediaExperiences for null before reading
        // it.
        List<CarouselsByColor> carouselsByColors = this.mediaExperiences.carouselsByColor;

        if (null == carouselsByColors || carouselsByColors.size() <= 0) {
            return images;
        }
        Map<String, List<OrderedShot>> orderedShotsByColor = new HashMap<>();

        // Keys are upper-cased so a selected color matches regardless of case; a later carousel
        // with the same color replaces an earlier one.
        for (CarouselsByColor carouselsByColor : this.mediaExperiences.carouselsByColor) {
            orderedShotsByColor.put(carouselsByColor.colorName.toUpperCase(), carouselsByColor.orderedShots);
        }

        // Without a selected color, or with one that has no carousel, the list stays empty.
        if (null != selectedColor && orderedShotsByColor.containsKey(selectedColor.toUpperCase())) {
            for (OrderedShot orderedShot : orderedShotsByColor.get(selectedColor.toUpperCase())) {
                // Swatch shots go to getColorSwatch instead; this check is case-sensitive while
                // getColorSwatch ignores case.
                if (!"swatch".equals(orderedShot.name)) {
                    images.add(orderedShot.url);
                }
            }
        }

        return images;
    }

    @Override
    public List<Sku> getSkus() {
        return skus;
    }

    @Override
    public String formattedReturnsLabel() {
        // Final sale means at least one sku of the selected color is not returnable; both results
        // carry HTML markup.
        if (isFinalSale()) {
            return "<font color='#ef3e42'><b>Final sale.</b></font> This item is not returnable.";
        }

        return "<b>Easy Returns.</b>  Return to U.S. Nordstrom Rack store or by mail.";
    }

    @Override
    public String formattedShippingLabel() {
        // The stored preference text is used whenever a PreferenceHelper instance exists; the
        // built-in text is used only when it does not.
        if (productAttributes.isQualifiedForFreeShipping) {
            if (PreferenceHelper.getInstance() != null) {
                return PreferenceHelper.getInstance().getStringValue(PreferenceHelper.FREE_SHIPPING_TEXT);
            } else {
                return "<b>Free Shipping.</b> Qualifies for free shipping on orders over $100.*";
            }
        }

        return "This item does not qualify for free shipping";
    }

    @Override
    public String formattedDeliveryLabel() {
        String shipTime = "<b>" + this.productAttributes.shipTime + "</b>";

        if (productAttributes.isQualifiedForExpeditedShipping) {
            shipTime += " Eligible to upgrade to Next Day or Two-Day shipping at checkout.";
        }

        return shipTime;
    }

    public HLEventMetadata getEvent() {
        // Returns null when either the embedded block or its event info is missing.
        if (offerMetaData.embedded != null && offerMetaData.embedded.eventInfo != null) {
            return offerMetaData.embedded.eventInfo;
        }
        return null;
    }

    @Override
    public String formattedSalePrice() {
        // Also refreshes selectedSku as a side effect; with a match the sku's current price is
        // shown, otherwise the min-max range of the color's current prices.
        if (null != OfferSkuForColorAndSize(selectedColor, selectedSize)) {
            return HLStringFormatter.formatPrice(selectedSku.price.getCurrentSkuPrice().price.getDisplayPrice(), "$");
        } else {
            return getFormattedSalePrice();
        }
    }

    @Override
    public String formattedRetailPrice() {
        // exact=true makes the fallback range include every sku of the color that has a compareAt
        // price, whatever its current price type.
        if (null != selectedSku && null != selectedSku.price.compareAt) {
            return HLStringFormatter.formatPrice(selectedSku.price.compareAt.price.getDisplayPrice(), "$");
        } else {
            return getFormattedPrice("compareAt", true);
        }
    }

    @Override
    public String formattedClearancePrice() {
        // exact=false limits the fallback range to skus whose current price type is clearance.
        if (null != selectedSku && null != selectedSku.price.clearance) {
            return HLStringFormatter.formatPrice(selectedSku.price.clearance.price.getDisplayPrice(), "$");
        } else {
            return getFormattedPrice("clearance", false);
        }
    }

    @Override
    public String formattedMiddleRangePriceForCtr() {
        // Chooses the clearance price when isPickClearance holds and the regular price otherwise.
        Sku sku = getCtrSku();
        if (null == sku) {
            return "";
        } else {
            double price;
            if (isPickClearance()) {
                price = sku.price.clearance.price.getDisplayPrice();
            } else {
                price = sku.price.regular.price.getDisplayPrice();
            }
            return HLStringFormatter.formatPrice(price, "$");
        }
    }

    @Override
    public String formattedCtrDiscountPercentage() {
        // For example a chosen percent of 15 gives "Extra 15% off"; 0 or below gives an empty
        // string.
        Sku sku = getCtrSku();
        if (null == sku) {
            return "";
        } else {
            int percentOff;
            if (isPickClearance()) {
                percentOff = sku.price.promotion.percentOffOwnership;
            } else {
                percentOff = sku.price.promotion.percentOffRegular;
            }
            if (percentOff > 0) {
                return "Extra " + formatDiscount(String.valueOf(percentOff));
            } else {
                return "";
            }
        }
    }

    /**
     * Returns the selected sku if it is on promotion; otherwise the color's first sku, but only
     * when every sku of the color is on promotion; otherwise null.
     */
    private Sku getCtrSku() {
        if (selectedSku != null && "promotion".equalsIgnoreCase(selectedSku.price.currentPriceType)) {
            return selectedSku;
        } else if (getNonNullColorSkus(selectedColor).size() > 0) {
            for (Sku sku : getNonNullColorSkus(selectedColor)) {
                if (!"promotion".equalsIgnoreCase(sku.price.currentPriceType)) {
                    return null;
                }
            }
            return getNonNullColorSkus(selectedColor).get(0);
        } else {
            return null;
        }
    }

    /**
     * With a selected sku its clearance price decides; otherwise the first available promotion sku
     * of the color decides, and false if there is none.
     */
    private boolean isPickClearance() {
        if (selectedSku != null) {
            return selectedSku.price.clearance == null ? false : true;
        } else {
            for (Sku sku : getNonNullColorSkus(selectedColor)) {
                if (sku.availability.isAvailable() && "promotion".equalsIgnoreCase(sku.price.currentPriceType)) {
                    return sku.price.clearance == null ? false : true;
                }
            }
        }
        return false;
    }

    @Override
    public String formattedDiscountPercentage() {
        // A promotion sku takes percentOffRegular when clearance applies and percentOffCompareAt
        // otherwise; without a selection the color's range is used, for example skus at 20 and 40
        // give "20 - 40% off".
        String discountPercentageString;
        if (null != selectedSku) {
            if ("promotion".equalsIgnoreCase(selectedSku.price.currentPriceType)) {
                int percentOff;
                if (isPickClearance()) {
                    percentOff = selectedSku.price.promotion.percentOffRegular;
                } else {
                    percentOff = selectedSku.price.promotion.percentOffCompareAt;
                }
                discountPercentageString = percentOff + "";
            } else {
                discountPercentageString = selectedSku.price.getCurrentSkuPrice().percentOffCompareAt + "";
            }
        } else {
            discountPercentageString = getDiscountPercentageRange();
        }

        return formatDiscount(discountPercentageString);
    }

    @Override
    public Sku OfferSkuForColorAndSize(String selectedColor, String selectedSize) {
        Sku sku = null;
        if (null == selectedSize) {
            selectedSku = null;
            sku = null;
        } else if (selectedSku != null && selectedColor.equalsIgnoreCase(selectedSku.productAttributes.color.name) && selectedSize.equalsIgnoreCase(selectedSku.productAttributes.size.displayName())) {
            sku = selectedSku;
        } else {
            List<Sku> colorSkus = getNonNullColorSkus(selectedColor);
            if (colorSkus.size() > 0) {
                for (Sku colorSku : colorSkus) {
                    if (selectedSize.equalsIgnoreCase(colorSku.productAttributes.size.displayName())) {
                        selectedSku = colorSku;
                        sku = selectedSku;
                        break;
                    }
                }
            }
            if (sku == null) {
                selectedSku = null;
            }
        }
        return sku;
    }

    @Override
    public HLSku skuForColorAndSize(String selectedColor, String selectedSize) {
        return null;
    }

    @Override
    public String description() {
        // The style number comes from the selected sku, or else from the first sku in the whole
        // list, and is appended as a bullet line after the description.
        String styleIdCopyString = "";

        if (null != selectedSku) {
            styleIdCopyString = selectedSku.productAttributes.vendorProductNumber;
        } else if (null != this.skus && this.skus.size() > 0) {
                styleIdCopyString = this.skus.get(0).productAttributes.vendorProductNumber;
        }

        if (styleIdCopyString.length() == 0 ) {
            return productAttributes.description;
        } else {
            return String.format("%1s \n\n\u2022 Style # %2s", productAttributes.description, styleIdCopyString);
        }
    }

    @Override
    public String additionalInfo() {
        // Returns additionalDetails whenever displayFeatures exists, even if that value is null or
        // empty; "" only when displayFeatures is absent.
        if (null != productAttributes.displayFeatures) {
            if (null != productAttributes.displayFeatures.additionalDetails && productAttributes.displayFeatures.additionalDetails.length() > 0) {
                return productAttributes.displayFeatures.additionalDetails;
            } else {
                return productAttributes.displayFeatures.additionalDetails;
            }
        }
        return "";
    }

    @Override
    public String sizeInfo() {
        if (null != productAttributes.displayFeatures) {
            return productAttributes.displayFeatures.sizeInfo;
        }
        return "";
    }

    @Override
    public String features() {
        String bullet = "\u2022  ";
        if (productAttributes.displayFeatures != null && productAttributes.displayFeatures.features != null && productAttributes.displayFeatures.features.size() > 0) {
            // Each feature gets a bullet and they are joined by newlines; for ["A","B"] the result
            // is "•  A\n•  B" once the added trailing newline is cut off below.
            String features = bullet + TextUtils.join("\n" + bullet, productAttributes.displayFeatures.features) + "\n";
            if (features.length() > 0 && features.endsWith("\n")) {
                return features.substring(0, features.length() - 1);
            }
            return features.toString();
        } else {
            return "";
        }
    }

    @Override
    public String material() {
        if (null != productAttributes.displayFeatures) {
            return productAttributes.displayFeatures.material;
        }
        return "";
    }

    @Override
    public String careInfo() {
        if (null != productAttributes.displayFeatures) {
            return productAttributes.displayFeatures.careInstructions;
        }
        return "";
    }

    @Override
    public String fiberContent() {
        if (null != productAttributes.displayFeatures) {
            return productAttributes.displayFeatures.fiberContent;
        }
        return "";
    }

    @Override
    public String name() {
        return productAttributes.getDisplayName();
    }

    @Override
    public String department() {
        return offerMetaData.department;
    }

    @Override
    public String fullCategory() {
        return offerMetaData.getClassification();
    }

    @Override
    public String trackingSalePrice() {
        //e.g 0 from $0-10
        String itemSalePriceString = formattedSalePrice(); // e.g $0-10
        String itemSalePrice = "";
        // For a range such as "$10 - $20" the dollar signs are removed and text up to the dash is
        // kept, giving "10 " with its trailing space; a value without "$" yields "".
        if (itemSalePriceString.length() > 0 && itemSalePriceString.contains("$")) {
            itemSalePrice = itemSalePriceString.replace("$", "");
            if (itemSalePrice.contains("-")) {
                itemSalePrice = itemSalePrice.substring(0, itemSalePrice.indexOf("-"));
            }
        }
        return itemSalePrice;
    }

    @Override
    public String selectedColor() {
        return selectedColor;
    }

    @Override
    public Integer eventId() {
        if (offerMetaData.embedded != null && offerMetaData.embedded.eventInfo != null && offerMetaData.embedded.eventInfo.eventId != null) {
            // Integer.parseInt throws NumberFormatException if the event id is not a plain
            // integer.
            return Integer.parseInt(offerMetaData.embedded.eventInfo.eventId);
        }
        return null;
    }

    @Override
    public String brand() {
        return this.productAttributes.brand.name;
    }

    @Override
    public String nrhlStyleId() {
        return offerMetaData.nrhl_style_id;
    }

    @Override
    public boolean isPriceVisible(String size) {
        // Prices are hidden when any sku of the selected color carries the minimum advertised
        // price flag; the size argument does not affect the result.
        for (Sku sku : getNonNullColorSkus(selectedColor)) {
            if (sku.productAttributes.isUnilateralMinimumAdvertisedPrice) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String sku() {
        // Returns "" when nothing is selected and the color has no skus.
        if (null != selectedSku) {
            return selectedSku.nrhlSku;
        } else {
            List<Sku> skus = getNonNullColorSkus(selectedColor);
            if (skus.size() > 0) {
                return skus.get(0).nrhlSku; //return the selected color's first sku
            }
        }
        return "";
    }

    @Override
    public boolean isClearance() {
        // A selected sku counts when its type is promotion or clearance; otherwise every sku of
        // the color must be, and a color without skus gives false.
        if (null != selectedSku) {
            return "promotion".equalsIgnoreCase(selectedSku.price.currentPriceType) || "clearance".equalsIgnoreCase(selectedSku.price.currentPriceType);
        } else if (getNonNullColorSkus(selectedColor).size() > 0) {
            for (Sku sku : getNonNullColorSkus(selectedColor)) {
                if ("promotion".equalsIgnoreCase(sku.price.currentPriceType) ||
                        "clearance".equalsIgnoreCase(sku.price.currentPriceType)) {
                    continue;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isFinalSale() {
        // A null or empty color, or a color without skus, gives false.
        if (!StringUtils.isNullOrEmpty(selectedColor)) {
            List<Sku> skuList = getNonNullColorSkus(selectedColor);
            for (Sku sku : skuList) {
                if (sku.productAttributes.isReturnable == false) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String colorName() {
        // Stores the lower-cased default color into selectedColor, so later color lookups use it.
        if (null == selectedColor) {
            selectedColor = getDefaultColorName();
        }
        return selectedColor;
    }

    @Override
    public boolean hasDiscount() {
        // getPriceType may refresh selectedSku and overwrite price.currentPriceType, so it runs
        // before the checks below. A regular price counts as a discount only when
        // percentOffCompareAt is above 0; any other price type always counts.
        String priceType = getPriceType();
        if (null != selectedSku) {
            if ("regular".equalsIgnoreCase(priceType)) {
                if (0 < selectedSku.price.regular.percentOffCompareAt) {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            if ("regular".equalsIgnoreCase(price.currentPriceType)) {
                if (0 < price.regular.percentOffCompareAt.max) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public String styleId() {
        OfferId offerId;
        // The web style id is preferred; the nrhl style id is used only when the web id is null or
        // empty.
        if (!StringUtils.isNullOrEmpty(offerIds.webStyle.id)) {
            offerId = offerIds.webStyle;
        } else {
            offerId = offerIds.nrhlStyle;
        }
        return offerId.id;
    }


    @Override
    public LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls() {
        return getColorSwatch();
    }

    public boolean isReviewCallMade;

    public ProductReviews productReviews;

    /**
     * Builds one entry per color that has a shot named "swatch", keyed by the carousel color name
     * as written. Each entry records its selected state against selectedColor and " SOLD OUT" when
     * isColorSoldOut holds; a later swatch for the same color replaces the earlier one.
     */
    public LinkedHashMap<String, ProductColorSwatch> getColorSwatch() {
        LinkedHashMap<String, ProductColorSwatch> swatches = new LinkedHashMap<>();
        if (this.mediaExperiences != null) {
            List<CarouselsByColor> swatchesList = this.mediaExperiences.carouselsByColor;
            if (swatchesList != null) {
                for (CarouselsByColor carouselsByColor : swatchesList) {
                    if (null != carouselsByColor) {
                        for (OrderedShot orderedShot : carouselsByColor.orderedShots) {
                            // A swatch object is created for every shot, but only swatch shots are
                            // stored.
                            ProductColorSwatch productColorSwatch = new ProductColorSwatch();

                            if ("swatch".equalsIgnoreCase(orderedShot.name)) {
                                productColorSwatch.url = orderedShot.url;
                                productColorSwatch.color = carouselsByColor.colorName;
                                productColorSwatch.selected = productColorSwatch.color.equalsIgnoreCase(selectedColor);
                                productColorSwatch.inventoryStatus = isColorSoldOut(productColorSwatch.color) ? " SOLD OUT" : "";
                                swatches.put(productColorSwatch.color, productColorSwatch);
                            }
                        }
                    }
                }
            }
        }
        return swatches;
    }

    public List<Sku> getColorSkus(String color) {
        // A null color returns null; a cached color returns its list directly.
        if (null == color) {
            return null;
        }
        color = color.toUpperCase();

        if (colorItems != null && colorItems.containsKey(color)) {
            return colorItems.get(color);
        }

        // On a cache miss the whole map is rebuilt from skus, so asking for a color that no sku
        // has rebuilds it on every call and then returns null.
        colorItems = new LinkedHashMap<>();
        for (Sku sku : skus) {
            String cName = sku.productAttributes.color.name.toUpperCase();
            if (!colorItems.containsKey(cName)) {
                colorItems.put(cName, new ArrayList<Sku>());
            }
            colorItems.get(cName).add(sku);
        }

        return colorItems.get(color);
    }

    public List<Sku> getNonNullColorSkus(String color) {
        // Never returns null: a null or unknown color gives a new empty list.
        return getColorSkus(color) != null ? getColorSkus(color) : new ArrayList<Sku>();
    }

    private String getPriceType() {
        // With a matching sku its type is returned. Otherwise the type of the first available sku
        // of the color, or of the first sku when the whole color is sold out, is written into
        // price.currentPriceType, changing the shared price object for later readers.
        if (null != selectedSize && null != OfferSkuForColorAndSize(selectedColor, selectedSize)) {
            return selectedSku.price.currentPriceType;
        } else {
            List<Sku> skuList = getNonNullColorSkus(selectedColor);
            if (skuList.size() > 0) {
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i).availability.isAvailable() || isColorSoldOut(selectedColor)) {
                        price.currentPriceType = skuList.get(i).price.currentPriceType;
                        break;
                    }
                }
            }
            return price.currentPriceType;
        }
    }

    public String getDefaultColorName() {
        // The first sku's color is cached once; the result is lower-cased, or "" when there are no
        // skus.
        if (defaultColorName == null && skus != null && !skus.isEmpty()) {
            defaultColorName = skus.get(0).productAttributes.color.name;
        }
        return defaultColorName != null ? defaultColorName.toLowerCase() : "";
    }

    private String getFormattedPrice(String type, boolean exact) {
        if (price == null) {
            return "";
        }

        List<Sku> skuList = getNonNullColorSkus(selectedColor);
        if (skuList.size() > 0) {
            double minPrice = 0;
            double maxPrice = 0;
            // 0 marks an unset bound, so a display price of 0 is replaced by the next price;
            // prices 25, 15 and 40 give "$15 - $40"-style output from 15 and 40.
            for (Sku sku : skuList) {
                double tmpPrice;
                if ((exact || type.equalsIgnoreCase(sku.price.currentPriceType)) && null != sku.price.getSkuPrice(type)) {
                    tmpPrice = sku.price.getSkuPrice(type).price.getDisplayPrice();
                    if ((minPrice == 0) || (minPrice > tmpPrice)) {
                        minPrice = tmpPrice;
                    }
                    if ((maxPrice == 0) || (maxPrice < tmpPrice)) {
                        maxPrice = tmpPrice;
                    }
                }
            }

            // Equal bounds give a single price, and "" when no sku matched.
            if (minPrice == maxPrice) {
                return minPrice == 0 ? "" : HLStringFormatter.formatPrice(minPrice, "$");
            }
            return HLStringFormatter.formatPrice(minPrice, "$") + " - " + HLStringFormatter.formatPrice(maxPrice, "$");

        } else {
            return "";
        }
    }

    private String getFormattedSalePrice() {
        double minPrice = 0;
        double maxPrice = 0;
        List<Sku> skuList = getNonNullColorSkus(selectedColor);
        if (skuList.size() > 0) {
            for (Sku sku : skuList) {
                double tmpPrice;
                // Same range rule as getFormattedPrice, but each sku is measured at its own
                // current price type.
                if (null != sku.price.getSkuPrice(sku.price.currentPriceType)) {
                    tmpPrice = sku.price.getSkuPrice(sku.price.currentPriceType).price.getDisplayPrice();
                    if ((minPrice == 0) || (minPrice > tmpPrice)) {
                        minPrice = tmpPrice;
                    }
                    if ((maxPrice == 0) || (maxPrice < tmpPrice)) {
                        maxPrice = tmpPrice;
                    }
                }
            }

            if (minPrice == maxPrice) {
                return minPrice == 0 ? "" : HLStringFormatter.formatPrice(minPrice, "$");
            }
            return HLStringFormatter.formatPrice(minPrice, "$") + " - " + HLStringFormatter.formatPrice(maxPrice, "$");

        } else {
            return "";
        }
    }

    private String getDiscountPercentageRange() {
        int minPercentage = 0;
        int maxPercentage = 0;
        List<Sku> skuList = getNonNullColorSkus(selectedColor);
        if (skuList.size() > 0) {
            for (Sku sku : skuList) {
                // Uses each sku's current price percent off compareAt; values 30 and 30 give "30",
                // and all zeros give "".
                int tmpPercentage = sku.price.getCurrentSkuPrice().percentOffCompareAt;
                if ((minPercentage == 0) || (minPercentage > tmpPercentage)) {
                    minPercentage = tmpPercentage;
                }
                if ((maxPercentage == 0) || (maxPercentage < tmpPercentage)) {
                    maxPercentage = tmpPercentage;
                }
            }

            if (minPercentage == maxPercentage) {
                return minPercentage == 0 ? "" : minPercentage + "";
            }
            return minPercentage + " - " + maxPercentage;

        }
        return "";
    }

    private String formatDiscount(String discount) {
        // Appends "% off", so "25" becomes "25% off" and a range "20 - 40" becomes "20 - 40% off";
        // null, empty and "0" give "".
        if (!StringUtils.isNullOrEmpty(discount) && !"0".equals(discount)) {
            return discount + "% off";
        }
        return "";
    }

    public HLSku HlSkuFromOfferSku(Sku offerSku) {
        HLSku hlSku = new HLSku();
        // Integer.valueOf throws NumberFormatException when the rms sku id is not a plain integer.
        hlSku.inventoryId = Integer.valueOf(offerSku.ids.rmsSku.id);
        hlSku.size = offerSku.productAttributes.size.displayName();
        // In stock only when the availability flag is set and quantity is above 0.
        hlSku.availStatus = offerSku.availability.isAvailable() ? SkuAvail.SKU_IN_STOCK : SkuAvail.SKU_SOLD_OUT;
        hlSku.remaining = offerSku.availability.quantity;
        hlSku.maxSizeNameLength = this.maxSizeNameLength;
        return hlSku;
    }

    @Override
    public String toString() {
        // Calls productImageUrls, so it depends on mediaExperiences being present.
        return ""
                + (productAttributes != null ? productAttributes.name : null)
                + " images: " + productImageUrls();
    }

    public String sizeChartUrl() {
        return productAttributes.sizeChart.url;
    }

    public boolean isColorSoldOut(String color) {
        // True when the color has no available sku, including a color with no skus at all.
        for (Sku sku : getNonNullColorSkus(color)) {
            if (sku.availability.isAvailable()) {
                return false;
            }
        }
        return true;
    }
}

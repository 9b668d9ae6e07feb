/*
 * Style model filled by Gson, plus two stock summaries. Both availability methods scan the SKUs in
 * the "_embedded" block, so styleData and its SKU list must be set first. getAvailability works
 * out one status for the whole style and caches it; getAvailabilityPerColor looks only at SKUs of
 * one color and recomputes on every call. They rank ON_HOLD and SOLD_OUT differently when nothing
 * is in stock.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom2.data.HLGOLinks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//Style class
public class HLStyle implements Serializable {

    @SerializedName("_links")
    public HLGOLinks links;

    @SerializedName("style_num")
    public String styleNum;
    @SerializedName("style_id")
    public String styleId;
    public String name;
    public String category;
    @SerializedName("price_range")
    public HLStylePriceRange priceRange;

    /**
     * The SKU list the availability methods read; the separate skus field below is not read by
     * them.
     */
    @SerializedName( "_embedded" )
    public HLStyleData styleData;
    public ArrayList<HLSku> skus;
    public String productName;
    public String brandName;
    public boolean returnable;
    public String deliveryTimeframe;
    public String material;
    public String fiber;
    public String care;
    public String moreInfo;
    public String additionalInfo;
    public String productDetail;
    public List<HLImageLinks> images;
    public HashMap<String, ArrayList<HLSku>> colorSizesMap;
    /**
     * Cached result of getAvailability; null means not worked out yet.
     */
    private SkuAvail availStatus;
    /**
     * Last result of getAvailabilityPerColor, cleared at the start of every call.
     */
    private SkuAvail availStatusColor;

    public HLStyleData getStyleData() {
        return styleData;
    }

    public void setStyleData(HLStyleData styleData) {
        this.styleData = styleData;
    }

    public String getStyleNum() {
        return styleNum;
    }

    public void setStyleNum(String styleNum) {
        this.styleNum = styleNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public HLStylePriceRange getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(HLStylePriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public SkuAvail getAvailability()
    {
        // Computed once; later changes to the SKU list are not reflected.
        if (availStatus == null)
        {
            availStatus = SkuAvail.SKU_IN_STOCK;

            // Any in-stock SKU stops the scan with SKU_IN_STOCK; otherwise the last ON_HOLD or
            // SOLD_OUT SKU wins, so [ON_HOLD, SOLD_OUT] gives SOLD_OUT and [SOLD_OUT, ON_HOLD]
            // gives ON_HOLD.
            for (HLSku styleSku : styleData.getSkus())
            {
                // SKU_NA leaves the status as it is, so a list of only SKU_NA, or no SKUs at all,
                // gives SKU_IN_STOCK.
                if (styleSku.availStatus == SkuAvail.SKU_ON_HOLD)
                {
                    availStatus = SkuAvail.SKU_ON_HOLD;
                }

                else if (styleSku.availStatus == SkuAvail.SKU_SOLD_OUT)
                {
                    availStatus = SkuAvail.SKU_SOLD_OUT;

                }

                else if (styleSku.availStatus == SkuAvail.SKU_IN_STOCK)
                {
                    availStatus = SkuAvail.SKU_IN_STOCK;
                    break;
                }
            }
        }

        return availStatus;
    }

    public SkuAvail getAvailabilityPerColor(String color)
    {
        // Clearing first makes the branch below run every time, so each call recomputes for the
        // color given.
        availStatusColor = null;
        if (availStatusColor == null)
        {
            availStatusColor = SkuAvail.SKU_IN_STOCK;

            boolean atLeastOneInStock = false;
            boolean atLeastOneOnHold = false;
            boolean atLeastOneSoldOut = false;

            for (HLSku styleSku : styleData.getSkus())
            {
                // Colors match ignoring case; the color argument must not be null.
                if (color.equalsIgnoreCase(styleSku.getColor()))
                {
                    if (styleSku.availStatus == SkuAvail.SKU_IN_STOCK)
                    {

                        atLeastOneInStock = true;
                        break;
                    } else if (styleSku.availStatus == SkuAvail.SKU_ON_HOLD)
                    {
                        atLeastOneOnHold = true;
                    } else if (styleSku.availStatus == SkuAvail.SKU_SOLD_OUT)
                    {
                        atLeastOneSoldOut = true;
                    }
                }
            }

            // With nothing in stock, on hold ranks above sold out whatever the order, so
            // [SOLD_OUT, ON_HOLD] and [ON_HOLD, SOLD_OUT] both give ON_HOLD; a color with no
            // matching SKUs stays SKU_IN_STOCK.
            if (!atLeastOneInStock && atLeastOneOnHold)
            {
                availStatusColor = SkuAvail.SKU_ON_HOLD;
            }
            else if (!atLeastOneInStock && atLeastOneSoldOut)
            {
                availStatusColor = SkuAvail.SKU_SOLD_OUT;
            }


        }

        return availStatusColor;
    }

}

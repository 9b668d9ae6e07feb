/*
 * One purchasable SKU with prices, stock status, return and shipping flags, HAL links and optional
 * per-size entries. Gson reads several fields under either of two key spellings. The class serves
 * as a SkuInterface through its id and size, gives a display label for unavailable states and
 * works out how many units to report as left.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.product.SkuInterface;

import java.util.List;

public class HLSku implements SkuInterface {

    @SerializedName(value = "inventory_level", alternate = "status")
    public SkuAvail availStatus = SkuAvail.SKU_NA;

    public String size;

    @SerializedName(value = "price_retail", alternate = "retail_price" )
    public Double retailPrice;

    @SerializedName(value = "price_sale", alternate = "sale_price" )
    public Double salePrice;

    @SerializedName(value = "price_discount", alternate = "discount" )
    public Double discount;

    public String color;

    @SerializedName("style_num")
    public String styleNum;

    @SerializedName("inventory_id")
    public Integer inventoryId;

    @SerializedName("low_quantity")
    public Integer lowQuantity;

    public Integer remaining;
    public int maxSizeNameLength;

    @SerializedName(value = "is_final_sale", alternate = "final_sale")
    public boolean finalSale;

    @SerializedName("standard_size")
    public String standardSize;

    @SerializedName("is_returnable")
    public boolean isReturnable;

    @SerializedName("is_price_visible")
    public boolean isPriceVisible = true;

    @SerializedName("regular_price")
    public Double regularPrice;

    @SerializedName("is_clearance")
    public boolean clearance;

    @SerializedName("in_clear_the_rack")
    public boolean isClearTheRack;

    @SerializedName("_links")
    public HLSkuLinks links;

    public String sku;

    @SerializedName("ship_time")
    public String shipTime;

    @SerializedName("ship_code")
    public String shipCode;

    @SerializedName("ship_description")
    public String shipDescription;

    @SerializedName("is_returnable_to_rack")
    public boolean returnableToRack;

    public String returnability;

    /**
     * Raw per-size entries; HLSizeSku.toSku converts them using a parent SKU's links.
     */
    public List<HLSizeSku> sizes;

    public String getAvailabilityLabel() {
        // In-stock and SKU_NA both give an empty string.
        if(availStatus == SkuAvail.SKU_ON_HOLD) {
            return "ON HOLD";
        }

        if(availStatus == SkuAvail.SKU_SOLD_OUT) {
            return "SOLD OUT";
        }

        return "";
    }

    public int remainingInventory() {
        // Null and 0 both mean no low-quantity threshold. Remaining is reported when it is set and
        // either no threshold exists or it is at or below the threshold. For example, low 5 with
        // remaining 3 gives 3, low 5 with remaining 8 gives 5, no low with remaining 4 gives 4,
        // and both unset give 0.
        int low = 0;
        if(lowQuantity != null && lowQuantity != 0) {
            low = lowQuantity;
        }

        if(remaining != null && remaining != 0) {
            if(low == 0 || low != 0 && remaining <= low){
                return remaining;
            }
        }

        return low;
    }

    @Override
    public String getSkuId() {
        return sku;
    }

    @Override
    public String getSize() {
        return size;
    }
}

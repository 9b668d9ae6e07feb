/*
 * Gson model of one cart line and its embedded SKU data, plus checks that classify the item as
 * flash or sold out from its raw strings.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartItem {


    public String sku;

    @SerializedName("style_id")
    public String styleId;

    @SerializedName("inventory_level")
    public String inventoryLevel;

    public int quantity;

    @SerializedName("cart_item_id")
    public Integer cartItemId;

    @SerializedName("inventory_id")
    public Integer inventoryId;

    @SerializedName("time_added")
    public String timeAdded;

    @SerializedName("time_expires")
    public String timeExpires;

    @SerializedName("is_final_sale")
    public boolean isFinalSale;

    public Double price;

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("product_title")
    public String productTitle;

    @SerializedName("event_id")
    public Integer eventId;

    @SerializedName("event_location")
    public String eventLocation;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("is_clearance")
    public boolean isClearance;

    /**
     * Primitive ints, so missing ids deserialize as 0 rather than null.
     */
    @SerializedName("rms_sku_id")
    public int rmsSkuId;

    @SerializedName("web_style_id")
    public int webStyleId;

    @SerializedName("brands_shipping_exclusions")
    public ArrayList<String> shippingExclusions;

    /**
     * Stays true unless the JSON sets it, as in Cart.
     */
    @SerializedName("cart_hold")
    public boolean cartHold = true;

    /*embedded items */
    @SerializedName("_embedded")
    public CartItemSku skuInfo;

    @SerializedName("is_event_live")
    public boolean isEventLive;

    @SerializedName("cart_item_type")
    public String cartItemType; // flash

    public boolean isPersistent;

    /**
     *
     * @return True, if cart item is a Flash Item
     */
    public boolean isFlashItem() {
        // With no event location, the decision rests on cartItemType alone. With any non-empty
        // location, the type is ignored and only a case-insensitive match of the location against
        // a fixed value counts.
        if (eventLocation == null || eventLocation.length() == 0) {
            return "flash".equalsIgnoreCase(cartItemType);

        } else {
            return "zallera".equalsIgnoreCase(eventLocation);
        }
    }

    /**
     *
     * @return True if Cart Item inventory level is sold_out
     */
    public boolean isSoldout() {
        // A null inventoryLevel yields false, since equalsIgnoreCase is called on the literal.
        return "sold_out".equalsIgnoreCase(inventoryLevel);
    }
}

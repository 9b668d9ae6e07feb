/*
 * Gson model of a cart response: totals, the embedded item list and HAL links, plus helpers that
 * skip sold-out items.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.api.model.HLApiMessage;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.List;

public class Cart {

    public Integer count;

    public Double total;

    @SerializedName("total_saved")
    public Double totalSaved;

    @SerializedName("_embedded")
    public CartItems cartItems;

    /**
     * Stays true when the key is missing, because Gson keeps field initializers for classes it can
     * build with a no-arg constructor.
     */
    @SerializedName("cart_hold")
    public boolean cartHold = true;

    public List<HLApiMessage> messages;

    @SerializedName("_links")
    public HLHalLinkMap links;

    /**
     * Returns true at the first item that is not sold out. A null or empty item list gives false.
     */
    public boolean hasActiveItems() {
        if (cartItems == null || cartItems.items == null) {
            return false;
        }
        for (CartItem item : cartItems.items) {
            if(!item.isSoldout())
                return true;
        }
        return false;
    }

    /**
     * Sums quantity over the items that are not sold out. For example, items with quantities 2 and
     * 3, the second sold_out, give 2. Unlike count, this is computed locally.
     */
    public Integer getCalculatedCount() {
        int calculatedCount = 0;

        if (cartItems == null || cartItems.items == null) {
            return calculatedCount;
        }
        for (CartItem item : cartItems.items) {
            if (!item.isSoldout()) {
                calculatedCount += item.quantity;
            }
        }
        return calculatedCount;
    }
}

/*
 * Holds a member's cart: a list of BOMemberCartItems wrappers, each holding one BOMemberCartItem,
 * plus int flags and totals that are set independently of that list.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Cart Object
 *
 */
public class BOMemberCart {

    private List<BOMemberCartItems> items;
    private int has_paypal;
    /**
     * Not derived from items: setItems leaves cart_count unchanged, so a list of three wrappers
     * can sit beside any count the caller set.
     */
    private int cart_count;
    private int gift_checkout;
    /**
     * Stored, not computed from item prices and quantities; it is null until setSubtotal is
     * called.
     */
    private Double subtotal;

    public List<BOMemberCartItems> getItems() {
        return this.items;
    }

    public void setItems(List<BOMemberCartItems> items) {
        this.items = items;
    }

    public int getHas_paypal() {
        return this.has_paypal;
    }

    public void setHas_paypal(int has_paypal) {
        this.has_paypal = has_paypal;
    }

    public int getCart_count() {
        return this.cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public int getGift_checkout() {
        return this.gift_checkout;
    }

    public void setGift_checkout(int gift_checkout) {
        this.gift_checkout = gift_checkout;
    }

    public Double getSubtotal() {
        return this.subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

}

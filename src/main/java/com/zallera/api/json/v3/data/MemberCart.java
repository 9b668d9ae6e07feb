package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * The int fields, including has_paypal and gift_checkout, read 0 when unset, while items and
 * subtotal stay null.
 */
public class MemberCart {
    private List<MemberCartItems> items;
    private int has_paypal;
    /**
     * cart_count is stored on its own, and nothing here keeps it equal to the size of items.
     */
    private int cart_count;
    private int gift_checkout;
    private Double subtotal;

    /**
     * @param items the items to set
     */
    public void setItems(List<MemberCartItems> items) {
        this.items = items;
    }

    /**
     * @return the items
     */
    public List<MemberCartItems> getItems() {
        return items;
    }

    /**
     * @param has_paypal the has_paypal to set
     */
    public void setHas_paypal(int has_paypal) {
        this.has_paypal = has_paypal;
    }

    /**
     * @return the has_paypal
     */
    public int getHas_paypal() {
        return has_paypal;
    }

    /**
     * @param cart_count the cart_count to set
     */
    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    /**
     * @return the cart_count
     */
    public int getCart_count() {
        return cart_count;
    }

    /**
     * @param gift_checkout the gift_checkout to set
     */
    public void setGift_checkout(int gift_checkout) {
        this.gift_checkout = gift_checkout;
    }

    /**
     * @return the gift_checkout
     */
    public int getGift_checkout() {
        return gift_checkout;
    }

    /**
     * @param subtotal the subtotal to set
     */
    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * @return the subtotal
     */
    public Double getSubtotal() {
        return subtotal;
    }
}

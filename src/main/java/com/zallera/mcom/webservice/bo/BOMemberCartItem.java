/*
 * Describes one cart line: identifiers, display text, price and quantity, timing strings, and two
 * nested objects, a BOMemberCartItemInfo and a BOMemberCartItemEstimatedDelivery, both held by
 * reference. Each accessor only stores or returns its own field. Nothing computes a line total or
 * checks one field against another. BOMemberCartItems wraps one instance so that BOMemberCart can
 * list it.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Cart Item Object
 *
 */
public class BOMemberCartItem {

    /**
     * cart_id and inventory_id are primitive ints, so an unset id reads as 0.
     */
    private int cart_id;
    private int inventory_id;
    private String brand_name;
    private int quantity;
    /**
     * A boxed Double that is null until set. It is independent of quantity: with price 12.5 and
     * quantity 2, the object still holds 12.5, not 25.0, because no method multiplies the two.
     */
    private Double price;
    private String product_title;
    private String event_title;
    private BOMemberCartItemInfo info;
    private String image_url;
    /**
     * expire_time and arrives are plain Strings with no parsing here, so their format is whatever
     * the caller stored.
     */
    private String expire_time;
    /**
     * An int rather than a boolean, and any value is accepted.
     */
    private int returnable;
    private String arrives;
    /**
     * Held separately from arrives; setting one does not update the other, so the two can
     * disagree.
     */
    private BOMemberCartItemEstimatedDelivery estimated_delivery;
    private String style_num;

    public int getCart_id() {
        return this.cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public int getInventory_id() {
        return this.inventory_id;
    }

    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }

    public String getBrand_name() {
        return this.brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return this.price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProduct_title() {
        return this.product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getEvent_title() {
        return this.event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public BOMemberCartItemInfo getInfo() {
        return this.info;
    }

    public void setInfo(BOMemberCartItemInfo info) {
        this.info = info;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getExpire_time() {
        return this.expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getReturnable() {
        return this.returnable;
    }

    public void setReturnable(int returnable) {
        this.returnable = returnable;
    }

    public String getArrives() {
        return this.arrives;
    }

    public void setArrives(String arrives) {
        this.arrives = arrives;
    }

    public BOMemberCartItemEstimatedDelivery getEstimated_delivery() {
        return this.estimated_delivery;
    }

    public void setEstimated_delivery(
            BOMemberCartItemEstimatedDelivery estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

	public void setStyle_num(String style_num) {
		this.style_num = style_num;
	}

	public String getStyle_num() {
		return style_num;
	}

}

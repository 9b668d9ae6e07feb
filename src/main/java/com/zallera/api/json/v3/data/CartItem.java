/*
 * Holds one cart line as plain fields with getters and setters. The fields are named in snake_case
 * so they can match JSON keys by name. Nested CartItemInfo and CartItemEstimatedDelivery objects
 * hang off the item, and no method derives or checks any value.
 */
package com.zallera.api.json.v3.data;

public class CartItem {
    /**
     * Primitive int fields read 0 when never set, so a real 0 cannot be told apart from an absent
     * value.
     */
    private int                         cart_id;
    private int                         inventory_id;
    private String                      brand_name;
    private int                         quantity;
    /**
     * This is a boxed Double, unlike the ints, so an unset price stays null and callers must check
     * it before unboxing.
     */
    private Double                      price;
    private String                      product_title;
    private String                      event_title;
    private CartItemInfo                info;
    private String                      image_url;
    /**
     * Kept as a raw string; nothing here parses it as a time.
     */
    private String                      expire_time;
    /**
     * Stored as an int rather than a boolean, and the same holds for is_error below.
     */
    private int                         returnable;
    private String                      arrives;
    /**
     * This nested object stays null if it is never set, as does info.
     */
    private CartItemEstimatedDelivery   estimated_delivery;
    private int                         is_error;
    private String                      message;
    private int                         cart_count;
    private String                      viewed;
    /**
     * This field is separate from expire_time. Each has its own accessors, and setting one leaves
     * the other untouched.
     */
    private String                      expireTime;

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public int getInventory_id() {
        return inventory_id;
    }

    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public CartItemInfo getInfo() {
        return info;
    }

    public void setInfo(CartItemInfo info) {
        this.info = info;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getReturnable() {
        return returnable;
    }

    public void setReturnable(int returnable) {
        this.returnable = returnable;
    }

    public String getArrives() {
        return arrives;
    }

    public void setArrives(String arrives) {
        this.arrives = arrives;
    }

    public CartItemEstimatedDelivery getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(CartItemEstimatedDelivery estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    /**
     * Returns the raw int as stored; no conversion to true or false happens here.
     */
    public int getIs_error() {
        return is_error;
    }

    public void setIs_error(int is_error) {
        this.is_error = is_error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    /**
     * Reads the camelCase field, not expire_time.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

}

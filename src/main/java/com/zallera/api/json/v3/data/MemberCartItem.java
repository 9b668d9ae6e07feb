package com.zallera.api.json.v3.data;

import com.zallera.mcom.helper.ISO8601DateParser;
import com.zallera.mcom.L;

import java.text.ParseException;

public class MemberCartItem {
    private int cart_id;
    private int inventory_id;
    private String brand_name;
    private int quantity;
    private Double price;
    private String product_title;
    private String event_title;
    private String image_url;
    private MemberCartItemInfo info;
    private String expire_time;
    /**
     * 0 means the value has not been parsed yet. getExpireTime fills this in, in seconds, on the
     * first successful parse and reuses it after that.
     */
    private long expireTimeStamp = 0L;
    private int returnable;
    private String arrives;
    private MemberCartItemEstimatedDelivery estimated_delivery;
    private String style_num;

    /**
     * Returns expire_time as seconds since the epoch, parsed once and cached. A parse giving
     * 1,400,000,000,500 ms stores 1,400,000,000, because integer division drops the sub-second
     * part.
     */
    public long getExpireTime() {
        if (expireTimeStamp != 0L)
            return expireTimeStamp;
        else
            try {
                // Only ParseException is caught. Any other exception from the parser reaches the
                // caller and leaves the cache at 0.
                expireTimeStamp = ISO8601DateParser.parse(expire_time).getTime() / 1000;
            } catch (ParseException exception) {
                // On failure the cache stays 0, so this call returns 0 and the next call parses
                // and reports again.
                L.e(exception.getMessage());
            }

        return expireTimeStamp;
    }

    /**
     * @return the cart_id
     */
    public int getCart_id() {
        return cart_id;
    }

    /**
     * @param cart_id the cart_id to set
     */
    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    /**
     * @return the inventory_id
     */
    public int getInventory_id() {
        return inventory_id;
    }

    /**
     * @param inventory_id the inventory_id to set
     */
    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }

    /**
     * @return the brand_name
     */
    public String getBrand_name() {
        return brand_name;
    }

    /**
     * @param brand_name the brand_name to set
     */
    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return the product_title
     */
    public String getProduct_title() {
        return product_title;
    }

    /**
     * @param product_title the product_title to set
     */
    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    /**
     * @return the event_title
     */
    public String getEvent_title() {
        return event_title;
    }

    /**
     * @param event_title the event_title to set
     */
    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    /**
     * @return the info
     */
    public MemberCartItemInfo getInfo() {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo(MemberCartItemInfo info) {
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
        // Setting a new expire_time does not clear expireTimeStamp. After a successful parse,
        // getExpireTime keeps returning the earlier value.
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

    /**
     * @return the estimated_delivery
     */
    public MemberCartItemEstimatedDelivery getEstimated_delivery() {
        return estimated_delivery;
    }

    /**
     * @param estimated_delivery the estimated_delivery to set
     */
    public void setEstimated_delivery(
            MemberCartItemEstimatedDelivery estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    /**
     * @param style_num the style_num to set
     */
    public void setStyle_num(String style_num) {
        this.style_num = style_num;
    }

    /**
     * @return the style_num
     */
    public String getStyle_num() {
        return style_num;
    }
}

/*
 * Holds the data for one product as a flat bean: nested objects for selectors, collections,
 * estimated delivery, defaults and meta, a list of price wrappers, and many strings, ints and
 * flags. Every field has a matching getter and setter that only read or assign it, with no
 * validation or derived values, so the object holds exactly what was last set. Int and boolean
 * fields default to 0 and false, while strings, lists and nested objects stay null until set.
 * Accessor names keep the underscores of the field names; for example, brand_name is read through
 * getBrand_name.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOProduct {

    private BOProductSelectors selectors;
    /**
     * Groups the color, size and image lists for this product, and each of those lists holds
     * wrapper objects around single entries.
     */
    private BOProductCollections collections;
    /**
     * Each element is a BOProductPrices wrapper around one BOProductPrice, so callers unwrap it
     * with getPrice; the list is null until setPrices runs, and the reference passed in is stored
     * as is.
     */
    private List<BOProductPrices> prices;
    private String brand_name;
    private String event_title;
    private String brand_url;
    /**
     * These are plain ints, so an unset id reads as 0 and this class alone cannot tell it apart
     * from a real id of 0.
     */
    private int prev_inventory_id;
    private int next_inventory_id;
    private String style_num;
    /**
     * Held as a String while the inventory ids above are ints, so comparing the two kinds of value
     * needs a conversion.
     */
    private String event_id;
    private String product_name;
    private String subtitle;
    /**
     * Both limits are plain ints, and the setters do no range check, so zero or negative values
     * are stored as given.
     */
    private int limit_event_per;
    private int limit_product_per;
    /**
     * A nested object that stays null until setEstimated_delivery is called, so callers must check
     * it before reading into it.
     */
    private BOProductEstimatedDelivery estimated_delivery;
    private String size_chart_url;
    private String measuring_guide;
    /**
     * BOProductDefaults, like BOProductMeta (the type of meta below), declares no fields, so these
     * objects carry no data of their own.
     */
    private BOProductDefaults defaults;
    /**
     * Stored and returned as a raw int, with no range checking.
     */
    private int zoom;
    /**
     * Two independent strings: nothing here keeps sale_type and default_sale_type in step or falls
     * back from one to the other.
     */
    private String sale_type;
    private String default_sale_type;
    private String care;
    private String fiber;
    private String material;
    private String copy;
    private String add_details;
    private String add_info;
    /**
     * These boolean flags use is-prefixed getters, isReturnable and isChoke_hazard, and read false
     * until set.
     */
    private boolean returnable;
    private boolean choke_hazard;
    private BOProductMeta meta;

    public BOProductSelectors getSelectors() {
        return selectors;
    }

    public void setSelectors(BOProductSelectors selectors) {
        this.selectors = selectors;
    }

    public BOProductCollections getCollections() {
        return collections;
    }

    public void setCollections(BOProductCollections collections) {
        this.collections = collections;
    }

    public List<BOProductPrices> getPrices() {
        return prices;
    }

    public void setPrices(List<BOProductPrices> prices) {
        this.prices = prices;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getBrand_url() {
        return brand_url;
    }

    public void setBrand_url(String brand_url) {
        this.brand_url = brand_url;
    }

    public int getPrev_inventory_id() {
        return prev_inventory_id;
    }

    public void setPrev_inventory_id(int prev_inventory_id) {
        this.prev_inventory_id = prev_inventory_id;
    }

    public int getNext_inventory_id() {
        return next_inventory_id;
    }

    public void setNext_inventory_id(int next_inventory_id) {
        this.next_inventory_id = next_inventory_id;
    }

    public String getStyle_num() {
        return style_num;
    }

    public void setStyle_num(String style_num) {
        this.style_num = style_num;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getLimit_event_per() {
        return limit_event_per;
    }

    public void setLimit_event_per(int limit_event_per) {
        this.limit_event_per = limit_event_per;
    }

    public int getLimit_product_per() {
        return limit_product_per;
    }

    public void setLimit_product_per(int limit_product_per) {
        this.limit_product_per = limit_product_per;
    }

    public BOProductEstimatedDelivery getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(
            BOProductEstimatedDelivery estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public String getSize_chart_url() {
        return size_chart_url;
    }

    public void setSize_chart_url(String size_chart_url) {
        this.size_chart_url = size_chart_url;
    }

    public String getMeasuring_guide() {
        return measuring_guide;
    }

    public void setMeasuring_guide(String measuring_guide) {
        this.measuring_guide = measuring_guide;
    }

    public BOProductDefaults getDefaults() {
        return defaults;
    }

    public void setDefaults(BOProductDefaults defaults) {
        this.defaults = defaults;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getDefault_sale_type() {
        return default_sale_type;
    }

    public void setDefault_sale_type(String default_sale_type) {
        this.default_sale_type = default_sale_type;
    }

    public String getCare() {
        return care;
    }

    public void setCare(String care) {
        this.care = care;
    }

    public String getFiber() {
        return fiber;
    }

    public void setFiber(String fiber) {
        this.fiber = fiber;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getCopy() {
        return copy;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public String getAdd_details() {
        return add_details;
    }

    public void setAdd_details(String add_details) {
        this.add_details = add_details;
    }

    public String getAdd_info() {
        return add_info;
    }

    public void setAdd_info(String add_info) {
        this.add_info = add_info;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    public boolean isChoke_hazard() {
        return choke_hazard;
    }

    public void setChoke_hazard(boolean choke_hazard) {
        this.choke_hazard = choke_hazard;
    }

    public BOProductMeta getMeta() {
        return meta;
    }

    public void setMeta(BOProductMeta meta) {
        this.meta = meta;
    }

}

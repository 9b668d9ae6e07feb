/*
 * Holds one ordered line as Gson reads it, matching each snake_case field name to the reply key of
 * the same name. The ids and ordered are primitives and read 0 when their key is missing, while
 * price is boxed and stays null. Only color, size and price have setters, so those three are the
 * only values other code can overwrite after parsing.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * One line of an order. statuses holds the item's status history and is null when the key is
 * absent.
 */
public class OrderItem {

    private int event_id;
    private int style_id;
    private String style_name;
    private String brand_name;
    private String color;
    private String size;
    /**
     * Unboxing without a null check throws NullPointerException when the reply had no price.
     */
    private Double price;
    private int ordered;
    private String image_preview;
    /**
     * The getter returns this list itself, not a copy.
     */
    private List<OrderItemStatuses> statuses;

    public int getEvent_id() {
        return event_id;
    }

    public int getStyle_id() {
        return style_id;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getOrdered() {
        return ordered;
    }

    public String getImage_preview() {
        return image_preview;
    }

    public List<OrderItemStatuses> getStatuses() {
        return statuses;
    }
}

/*
 * Gson model of one shipping service choice with its surcharge text, selection flag and covered
 * shipping groups; boxed fields stay null when absent.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemShippingOption {

    public String description;

    @SerializedName("ships_in")
    public String shipsIn;

    public String surcharge;

    @SerializedName("shipping_service_id")
    public Integer shippingServiceId;

    public Boolean selected;

    @SerializedName("shipping_groups")
    public List<CartItemShippingGroup> shippingGroups;
}

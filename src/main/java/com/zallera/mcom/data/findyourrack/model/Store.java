/*
 * Gson model for one store entry. Each field is filled from the snake_case JSON key in its
 * SerializedName and holds names, ids, address, contact, hours, distance, type or coordinates.
 */
package com.zallera.mcom.data.findyourrack.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {

    @SerializedName("store_name")
    @Expose
    public String storeName;
    /**
     * These are primitive longs, so a missing or null store_id or store_number leaves the field at
     * 0 instead of null, because Gson's reflective reader never stores null into a primitive.
     */
    @SerializedName("store_id")
    @Expose
    public long storeId;
    @SerializedName("street_address")
    @Expose
    public String streetAddress;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("postal_code")
    @Expose
    public String postalCode;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;
    @SerializedName("store_number")
    @Expose
    public long storeNumber;
    @SerializedName("hours")
    @Expose
    public String hours;
    /**
     * distance, latitude and longitude are doubles, so absent values read as 0.0 and cannot be
     * told apart from a real 0.0.
     */
    @SerializedName("distance")
    @Expose
    public double distance;
    @SerializedName("store_type")
    @Expose
    public String storeType;
    @SerializedName("special_header")
    @Expose
    public String specialHeader;
    @SerializedName("special_hours")
    @Expose
    public String specialHours;
    @SerializedName("latitude")
    @Expose
    public double latitude;
    @SerializedName("longitude")
    @Expose
    public double longitude;
    
}

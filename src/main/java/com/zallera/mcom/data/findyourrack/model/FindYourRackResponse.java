/*
 * Gson model holding a list of Store entries and a query string, read from the JSON keys stores
 * and query.
 */
package com.zallera.mcom.data.findyourrack.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindYourRackResponse {
    @SerializedName("stores")
    @Expose
    public List<Store> stores = null;
    @SerializedName("query")
    @Expose
    public String query;
    
}

/*
 * One page of order history: paging counters, the orders under "_embedded" and the link map under
 * "_links".
 */
package com.zallera.mcom.data.order.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HalEmbeddedTypeAdapterFactory;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.List;

public class OrderHistory {
    public int limit;
    public int page;
    public int pages;
    public int total;

    /**
     * Read through HalEmbeddedTypeAdapterFactory rather than plain Gson field mapping.
     */
    @JsonAdapter(HalEmbeddedTypeAdapterFactory.class)
    @SerializedName("_embedded")
    public List<OrderHistoryItem> orders;

    @SerializedName("_links")
    public HLHalLinkMap links;
}

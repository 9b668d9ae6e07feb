/*
 * One order summary: member and order ids, a date string, payment, shipping and totals as string
 * maps, embedded details, and links.
 */
package com.zallera.mcom.data.order.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.HashMap;

public class OrderHistoryItem {
    @SerializedName("member_id")
    public String memberId;

    /**
     * Boxed Integer, so it stays null when the key is absent.
     */
    @SerializedName("order_id")
    public Integer orderId;

    @SerializedName("order_date")
    public String orderDate;

    public HashMap<String, String> payment;
    public HashMap<String, String> shipping;
    public HashMap<String, String> totals;

    @SerializedName("_embedded")
    public OrderHistoryItemDetails details;

    @SerializedName("_links")
    public HLHalLinkMap links;

}

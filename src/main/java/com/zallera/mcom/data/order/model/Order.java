package com.zallera.mcom.data.order.model;

import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Order {

    public BillingAddress billing;
    public ShippingAddress shipping;
    public OrderDetails order;
    public String shippingZipCode;

    /**
     * Never returns null. An absent items list becomes a new empty list that is not stored back on
     * order.
     */
    public List<OrderItem> getOrderItems() {
        List<OrderItem> returner;

        if (order.items != null) {
            returner = order.items;
        } else {
            returner = new ArrayList<>();
        }
        return returner;
    }

    /**
     * Sums per-item savings, giving zero when there are no items. Entries without details add
     * nothing.
     */
    public double getSavedOnOrder() {
        double savedOnOrder = 0;

        if (order.items != null) {
            for (OrderItem item : order.items) {
                if (item.item == null) {
                    continue;
                }
                savedOnOrder +=  item.item.getSavedOnItem();
            }
        }

        return savedOnOrder;
    }

    /**
     * Buckets items by case-insensitive substring match on order_item_status. First match wins in
     * this order: cancel, return, delivered, in transit, then order. "returned" matches "return".
     * Entries without details are left out.
     */
    public HashMap<String, List<OrderItem>> mapItemsStatus() {
        HashMap<String, List<OrderItem>> returner = new HashMap<>();

        List<OrderItem> cancelHeader = new ArrayList<>();
        List<OrderItem> orderHeader = new ArrayList<>();
        List<OrderItem> returnHeader = new ArrayList<>();
        List<OrderItem> deliveredHeader = new ArrayList<>();
        List<OrderItem> inTransitHeader = new ArrayList<>();

        if (order.items != null) {
            for (OrderItem item : order.items) {
                if (item.item == null) {
                    continue;
                }
                String status = item.item.order_item_status != null ? item.item.order_item_status.toLowerCase() : "";
                if (status.contains("cancel")) {
                    cancelHeader.add(item);
                } else if (status.contains("return")) {
                    returnHeader.add(item);
                } else if (status.contains("delivered")) {
                    deliveredHeader.add(item);
                } else if (status.contains("in transit")) {
                    inTransitHeader.add(item);
                } else {
                    orderHeader.add(item);
                }
            }
        }
        //in-transit items go before the delivered ones
        deliveredHeader.addAll(0, inTransitHeader);

        //returned items go after them
        deliveredHeader.addAll(returnHeader);

        // Both getTrackHeaderList calls rewrite their argument in place. Return items were copied
        // into deliveredHeader before grouping, so they appear under both "return" and
        // "delivered".
        returner.put("order", orderHeader);
        returner.put("return", getTrackHeaderList(returnHeader));
        returner.put("cancel", cancelHeader);
        returner.put("delivered", getTrackHeaderList(deliveredHeader));

        return returner;
    }

    /**
     * Groups by tracking number and marks the first item of each group as header. Items keep input
     * order within a group, and group order follows first appearance in the input. The same list is cleared,
     * refilled and returned, while null or empty input comes back unchanged.
     */
    private List<OrderItem> getTrackHeaderList(List<OrderItem> items) {
        if (items != null && !items.isEmpty()) {
            HashMap<String, List<OrderItem>> groupedReturns = new LinkedHashMap<>();
            String trackingNumber;

            for (OrderItem orderItem : items) {
                trackingNumber = orderItem.item.getTrackingNumber();
                if (groupedReturns.containsKey(trackingNumber)) {
                    orderItem.isHeader = false;
                    groupedReturns.get(trackingNumber).add(orderItem);
                } else {
                    List<OrderItem> list = new ArrayList<>();
                    orderItem.isHeader = true;
                    list.add(orderItem);
                    groupedReturns.put(trackingNumber, list);
                }
            }

            items.clear();
            for (String key: groupedReturns.keySet()) {
                items.addAll(groupedReturns.get(key));
            }
        }
        return items;
    }
}

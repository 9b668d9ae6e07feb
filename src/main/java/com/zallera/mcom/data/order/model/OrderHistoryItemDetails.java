/*
 * Embedded parts of an order summary, each keyed by a relation string: the shipping address, the
 * billing address and the list of items.
 */
package com.zallera.mcom.data.order.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;

import java.util.List;

public class OrderHistoryItemDetails {

    @SerializedName("http://zallera.com/rels/shipping")
    public ShippingAddress shipping;

    @SerializedName("http://zallera.com/rels/billing")
    public BillingAddress billing;

    @SerializedName("http://zallera.com/rels/orders/items")
    public List<OrderItemDetails> orderItems;
}

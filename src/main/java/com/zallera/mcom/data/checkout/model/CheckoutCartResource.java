/*
 * Embedded part of a cart response, carrying the shipping service types under a link-relation key.
 */
package com.zallera.mcom.data.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutCartResource {

    @SerializedName("http://zallera.com/rels/shipping-service-types")
    public List<CheckoutCartServiceTypes> shippingServiceTypes;

}

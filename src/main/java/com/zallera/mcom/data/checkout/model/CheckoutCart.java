/*
 * Deserialized cart count, totals, messages, HAL links and embedded shipping service types, with
 * helpers that inspect those service types. The embedded resource and its list may each be null,
 * so the two list-reading helpers check both before looking inside.
 */
package com.zallera.mcom.data.checkout.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.api.model.HLApiMessage;
import com.zallera.mcom.data.model.catalog.HLHalLink;

import java.util.List;

public class CheckoutCart {

    public Integer count;
    public Double total;
    public Double total_saved;
    public List<HLApiMessage> messages;

    @SerializedName("_links")
    HLHalLink links;

    @SerializedName("_embedded")
    public CheckoutCartResource resource;

    /**
     * Returns the first service type flagged selected, in list order, or null when there is no
     * resource, no list or no selected entry.
     */
    public CheckoutCartServiceTypes selectedShipping() {
        if (resource != null) {
            final List<CheckoutCartServiceTypes> shippingServiceTypes = resource.shippingServiceTypes;
            if (shippingServiceTypes != null) {
                for (final CheckoutCartServiceTypes serviceType : shippingServiceTypes) {
                    if (serviceType.selected) {
                        return serviceType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when more than one shipping service type exists, so a single option, an empty list
     * or a missing resource all give false.
     */
    public boolean isExpeditable() {
        if (resource != null) {
            final List<CheckoutCartServiceTypes> shippingServiceTypes = resource.shippingServiceTypes;
            return shippingServiceTypes != null && shippingServiceTypes.size() > 1;
        } else {
            return false;
        }

    }

    /**
     * Returns true whatever the cart holds.
     */
    public boolean hasShippingOptions() {
        return true;
    }

}

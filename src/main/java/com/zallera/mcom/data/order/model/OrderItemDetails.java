/*
 * One order line item as parsed by Gson, accepting several key spellings for the same value. Its
 * methods derive display values: savings from retail and sale price, the latest member status, a
 * tracking URL and number taken from the first status entry, a resized image URL, a shipping
 * description chosen by service code, and a returnable label.
 */
package com.zallera.mcom.data.order.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.List;

public class OrderItemDetails {

    public int order_id;
    /**
     * Filled from "item_id" or "order_item_id".
     */
    @SerializedName(value = "item_id", alternate = "order_item_id")
    public int item_id;
    public int style_id;
    public int ordered;
    public int max_short;
    public int ship_method_id;
    public int current_short;
    public boolean returnable;

    public String sku;
    public String color;
    public String event_id;
    public String event_type;
    public String event_title;
    public String style_num;
    public String short_email_sent;

    @SerializedName(value = "style_name", alternate = "product_name")
    public String style_name;

    @SerializedName(value = "brand_name", alternate = "brand")
    public String brand_name;

    /**
     * Boxed Doubles stay null when the key is absent, and getSavedOnItem treats that as no
     * savings.
     */
    @SerializedName(value = "price", alternate = "price_sale")
    public Double price;

    @SerializedName(value = "retail_price", alternate = "price_retail")
    private Double retail_price;

    public Double freight;
    public Double surcharge;
    public Double taxes;
    public Double tax_rate;
    public Double freight_taxes;
    public Double surcharge_rate;

    public String ship_time;
    public String size;
    public String shipping_service_code;
    public String shipping_service_description;
    public String ship_description;
    public String order_item_status;
    public String modify_date;

    private String image_preview;

    @SerializedName("_links")
    public HLHalLinkMap links;

    public List<OrderItemStatus> statuses;

    /**
     * Retail minus sale price, so 50.0 and 30.0 give 20.0; the result is 0 when either is null and
     * negative if the sale price is higher.
     */
    public double getSavedOnItem() {
        if (retail_price == null || price == null) {
            return 0;
        }
        return retail_price - price;
    }

    public String getOrderItemStatus() {
        String returner = "";

        if (statuses != null && !statuses.isEmpty()) {
            // Takes the member status of the last entry in statuses; the result is an empty string
            // when the list is null or empty.
            returner = statuses.get(statuses.size() - 1).status.member_order_item_status;
        }
        return returner;
    }

    public String getTrackingUrl() {
        String returner = "";

        if (statuses != null && !statuses.isEmpty()) {
            // The loop stops at the first entry with an admin return status or a member status of
            // "returned" in any case. Only index 0 can set the result, so the URL comes from the
            // first tracking of the first entry, unless that entry is itself a return.
            for (int i = 0; i < statuses.size(); i++) {
                OrderItemStatus status = statuses.get(i);
                if (status.status.admin_order_return_item_status != null ||
                        status.status.member_order_item_status.equalsIgnoreCase("returned")) {

                    //stop at the first return status
                    break;
                }

                if (i == 0 && status.status.shipping_trackings != null && status.status.shipping_trackings.size() > 0) {
                    returner = status.status.shipping_trackings.get(0).shipping_tracking.tracking_url;
                }
            }
        }

        // A null value, or one lacking "http", yields an empty string.
        return returner != null && returner.contains("http") ? returner : "";
    }

    public String getTrackingNumber() {
        String trackingUrl = "";
        String returner = "";

        if (statuses != null && !statuses.isEmpty()) {
            for (int i = 0; i < statuses.size(); i++) {
                OrderItemStatus status = statuses.get(i);
                if (status.status.admin_order_return_item_status != null ||
                        status.status.member_order_item_status.equalsIgnoreCase("returned")) {

                    //stop at the first return status
                    break;
                }

                if (i == 0 && status.status.shipping_trackings != null && status.status.shipping_trackings.size() > 0) {
                    trackingUrl = status.status.shipping_trackings.get(0).shipping_tracking.tracking_url;
                    returner = status.status.shipping_trackings.get(0).shipping_tracking.tracking_number;
                }
            }
        }

        // The number is returned only when its paired URL contains "http", otherwise "". Items
        // without a usable URL therefore all share the empty number when they are grouped by it.
        return trackingUrl != null && trackingUrl.contains("http") ? returner : "";
    }

    public String getProductImage() {
        if (image_preview != null) {
            // Swaps every "thumbnail" in the preview path for "med". Without a preview, "small" in
            // the item image link is swapped for "med", and null comes back when neither source
            // exists.
            return image_preview.replace("thumbnail", "med");
        } else if (links != null)  {
            String url = links.getLink("http://zallera.com/rels/images/order/item");
            return url != null ? url.replace("small", "med") : url;
        } else {
            return null;
        }
    }

    public String shippingDescription() {
        // Expedited items show the service description; others show ship_description, or "" when
        // it is null or blank.
        if (isExpedited()) {
            return shipping_service_description;
        } else {
            if (ship_description != null && !ship_description.trim().isEmpty()) {
                return ship_description;
            } else {
                return "";
            }
        }
    }

    public boolean isExpedited() {
        // The code must be numeric text, since Integer.valueOf throws NumberFormatException
        // otherwise; "2" with a description counts as expedited, "1" does not.
        return shipping_service_code != null &&
                Integer.valueOf(shipping_service_code) > 1 &&
                shipping_service_description != null;
    }

    public String getReturnableMessage() {
        if (returnable) {
            return "Returnable";
        } else {
            return "Non-Returnable";
        }
    }

}

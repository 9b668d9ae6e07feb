/*
 * Shows one member order: totals, payment line, shipping address and one row per purchased item.
 * onCreate binds the views and reads the order id, event title and order date from the launching
 * intent. onStart then requests the order from MemberServiceLayer; on success compareOrderDate
 * sets the old-order flag and populateView fills the totals, starts separate asynchronous lookups
 * for the billing and shipping records, and builds the item rows. The billing fields are shared
 * state, written by populateBilling's callbacks and read by displayBilling. Orders more than sixty
 * days old show no delivery estimate or tracking button.
 */
package com.zallera.mcom2.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.MemberShipping;
import com.zallera.api.json.v3.data.Order;
import com.zallera.api.json.v3.data.OrderData;
import com.zallera.api.json.v3.data.OrderItem;
import com.zallera.api.json.v3.data.OrderItemStatuses;
import com.zallera.api.json.v3.data.OrderItems;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderDetail2Activity extends SecureActivity implements OnClickListener {

    /**
     * Order response stored by onStart's success callback; compareOrderDate, populateView and the
     * billing error fallback all read it, so they can only run after that request has succeeded.
     */
    private OrderData mOrderData;
    private TextView orderDetailEventTitle, orderDetailTotalHeader, orderDetailOrderDateHeader, orderDetailSubtotal, orderDetailShipping,
            orderDetailTax, orderDetailInternationalShipping, orderDetailTotalCharged, orderDetailBilling, orderDetailShippingAddressLine1,
            orderDetailShippingAddressLine2, orderDetailShippingAddressLine3;
    private LinearLayout orderDetailItemsHolder, orderDetailTaxHolder, orderDetailInternationalShippingHolder;
    private ProgressDialog mDialog;
    private String xEventTitle, xOrderDate;
    private int xOrderId;
    /**
     * Written by compareOrderDate and read by populateItems to hide delivery estimate and
     * tracking; stays false when the order date cannot be parsed.
     */
    private boolean isOldOrder = false;
    /**
     * Billing values written by populateBilling's callbacks and read by displayBilling; they keep
     * their initial values until one of those callbacks runs.
     */
    String paymentMethod = "";
    String email = "";
    String cardNumber = "0000";
    String cardType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.order_detail);

        orderDetailEventTitle = (TextView) findViewById(R.id.order_detail_event_title);
        orderDetailTotalHeader = (TextView) findViewById(R.id.order_detail_total_value_header);
        orderDetailOrderDateHeader = (TextView) findViewById(R.id.order_detail_order_date_header);
        orderDetailSubtotal = (TextView) findViewById(R.id.order_detail_subtotal_value);
        orderDetailShipping = (TextView) findViewById(R.id.order_detail_shipping_value);
        orderDetailTax = (TextView) findViewById(R.id.order_detail_tax_value);
        orderDetailInternationalShipping = (TextView) findViewById(R.id.order_detail_international_shipping_value);
        orderDetailTotalCharged = (TextView) findViewById(R.id.order_detail_total_charged_value);
        orderDetailItemsHolder = (LinearLayout) findViewById(R.id.order_detail_items_holder);
        orderDetailTaxHolder = (LinearLayout) findViewById(R.id.order_detail_tax_holder);
        orderDetailInternationalShippingHolder = (LinearLayout) findViewById(R.id.order_detail_international_shipping_holder);
        orderDetailBilling = (TextView) findViewById(R.id.order_detail_billing_value);
        orderDetailShippingAddressLine1 = (TextView) findViewById(R.id.order_detail_shipping_address_line1);
        orderDetailShippingAddressLine2 = (TextView) findViewById(R.id.order_detail_shipping_address_line2);
        orderDetailShippingAddressLine3 = (TextView) findViewById(R.id.order_detail_shipping_address_line3);

        mDialog = new ProgressDialog(this);

        // With no extras at all, xOrderId stays 0 and the title reads "Order #0"; a missing
        // orderId extra alone also falls back to 0.
        if (getIntent().getExtras() != null) {
            xOrderId = getIntent().getIntExtra("orderId", 0);
            xEventTitle = getIntent().getStringExtra("eventTitle");
            xOrderDate = getIntent().getStringExtra("orderDate");
        }

        setupTitleMenu(true, false, false, true, String.valueOf("Order #" + xOrderId));
    }

    @Override
    public void onStart() {
        super.onStart();

        // track page view
        AnalyticsHelper.getInstance().trackCMPageView("ORDER DETAILS", "ACCOUNT",
                null, 0);

        // Runs on every start, so returning to this screen fetches the order again and rebuilds
        // the view. compareOrderDate must come before populateView because the item rows read
        // isOldOrder. On failure only an alert is shown and nothing is filled.
        MemberServiceLayer.getInstance().getOrder(xOrderId, new HLApiTask.OnTaskSuccessListener<OrderData>() {
            @Override
            public void onComplete(OrderData orderData) {
                mOrderData = orderData;

                L.d("order detail: " + mOrderData.getOrder());

                compareOrderDate();
                populateView();

            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                popAlert(error.getHLErrorMessage(), 1);
            }
        });
    }

    /**
     * Marks the order old when more than sixty days have passed since its order_date, which is
     * parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
     */
    public void compareOrderDate() {

        String orderDateString = mOrderData.getOrder().getOrder_date();

        L.e("orderDateString: " + orderDateString);

        try {

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date orderDate = df.parse(orderDateString);

            long oldOrderPeriodInSeconds = 5184000; //seconds for 60 days

            // Whole seconds elapsed since the order. Example: an order 61 days old gives 61 ×
            // 86,400 = 5,270,400 seconds, above 5,184,000, so it is old; exactly 60 days equals
            // the limit and is not old, since the test is strictly greater.
            long diff = Math.round((System.currentTimeMillis() - orderDate.getTime()) / 1000L);

            if (diff > oldOrderPeriodInSeconds) {
                isOldOrder = true;
            } else {
                isOldOrder = false;
            }


        } catch (ParseException e) {
            // A parse failure is only logged, leaving isOldOrder at its previous value.
            L.e(e.getLocalizedMessage());
        }
    }

    /**
     * Activity-level click handler; tracking buttons get their own listeners in populateItems, so
     * their clicks never reach this method.
     */
    @Override
    public void onClick(View v) {
        L.v();
    }

    /**
     * Fills the money rows, then starts the billing and shipping lookups, whose results arrive
     * later through callbacks, while the item rows are built right away. The event title and order
     * date come from the intent extras, not from the order response.
     */
    private void populateView() {
        L.v();

        Order order = mOrderData.getOrder();

        double subtotal = order.getSubtotal();
        double shipping = order.getFreight();
        // Reads the same surcharge value as the surcharge variable below.
        double internetionalShipping = order.getSurcharge();
        double tax = order.getTaxes();
        double total = order.getTotal();

        orderDetailSubtotal.setText(HLNumberFormat.formatPrice(subtotal));
        orderDetailShipping.setText(HLNumberFormat.formatPrice(shipping));
        Double surcharge = order.getSurcharge();

        // A zero surcharge fills the tax row; any other amount hides the tax row and shows the
        // international-shipping row instead, so tax is not displayed for orders with a surcharge.
        if (surcharge == 0) {
            orderDetailTax.setText(HLNumberFormat.formatPrice(tax));
        } else {
            orderDetailTaxHolder.setVisibility(View.GONE);
            orderDetailInternationalShippingHolder.setVisibility(View.VISIBLE);
            orderDetailInternationalShipping.setText(HLNumberFormat.formatPrice(internetionalShipping));
        }

        // The same total fills both the header and the total-charged row.
        orderDetailTotalHeader.setText(HLNumberFormat.formatPrice(total));
        orderDetailTotalCharged.setText(HLNumberFormat.formatPrice(total));

        populateBilling(order);

        populateShipping(order);

        populateItems(order.getItems());

        orderDetailEventTitle.setText(xEventTitle);
        orderDetailOrderDateHeader.setText("Order Date: " + xOrderDate);

    }

    /**
     * Method to populate the Items in an order
     *
     * @param itemsList the items of the order
     */
    private void populateItems(List<OrderItems> itemsList) {
        L.v();
        // Clearing first keeps a repeated onStart from stacking duplicate rows.
        orderDetailItemsHolder.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);

        // Add a separator above the first item
        View topSeparator = new View(this);
        // Together with the separator appended after each row, N displayed items produce N + 1
        // separator lines.
        topSeparator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        topSeparator.setBackgroundResource(R.color.text_dark);
        orderDetailItemsHolder.addView(topSeparator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // loop thru all the items and dynamically create them for the view
        int j = 0;
        while (j < itemsList.size()) {

            OrderItems items = itemsList.get(j);

            // Null entries, or entries without an item, are skipped entirely, with no row and no
            // separator.
            if (items != null && items.getItem() != null) {

                OrderItem item = items.getItem();

                final String colorName = item.getColor();
                String sizeName = item.getSize();
                int quantity = item.getOrdered();
                String styleName = item.getStyle_name();
                String imagePreview = item.getImage_preview();
                double price = item.getPrice();

                // Relative preview paths get a fixed host prepended; a value that already contains
                // "http" is used as is.
                if (!imagePreview.contains("http")) {
                    imagePreview = "https://www.cdn.example" + imagePreview;
                }

                String statusMessage = "";
                String deliveryEstimate = "";
                String shippingTrackingUrl = "";

                // the status from API differs depending on the order return data.
                if (item.getStatuses() != null && !item.getStatuses().isEmpty()) {

                    // Walks the statuses in order. A return status (admin return status present,
                    // or member status "returned") wins and stops the loop; otherwise only the
                    // first entry supplies the status, the estimate's range end and the first
                    // tracking URL. Example: statuses [shipped, returned] display "returned" while
                    // keeping the first entry's estimate and tracking URL.
                    List<OrderItemStatuses> statusesList = item.getStatuses();

                    int i = 0;
                    for (OrderItemStatuses statusesItem : statusesList) {
                        if (statusesItem.getStatus().getAdmin_order_return_item_status() != null) {
                            statusMessage = statusesItem.getStatus().getMember_order_return_item_status();
                            break;
                        } else if (statusesItem.getStatus().getMember_order_item_status().equalsIgnoreCase("returned")) {
                            statusMessage = statusesItem.getStatus().getMember_order_item_status();
                            break;
                        } else {
                            if (i == 0) {
                                statusMessage = statusesItem.getStatus().getMember_order_item_status();
                                if (statusesItem.getStatus().getDelivery_estimate_date() != null) {
                                    deliveryEstimate = statusesItem.getStatus().getDelivery_estimate_date().getRange_end();
                                }
                                if (statusesItem.getStatus().getShipping_trackings() != null && statusesItem.getStatus().getShipping_trackings().size() > 0) {
                                    shippingTrackingUrl = statusesItem.getStatus().getShipping_trackings().get(0).getShipping_tracking().getTracking_url();
                                    L.d(shippingTrackingUrl);
                                }
                            }
                        }
                        i++;
                    }
                }


                // Inflated without attaching so the row can be added below with explicit layout
                // params after its fields are set.
                View items_list_row = inflater.inflate(R.layout.order_detail_list_row, orderDetailItemsHolder, false);

                NetworkImageView image = (NetworkImageView) items_list_row.findViewById(R.id.order_detail_image);
                TextView style_name = (TextView) items_list_row.findViewById(R.id.order_detail_style_name);
                TextView priceText = (TextView) items_list_row.findViewById(R.id.order_detail_price);
                TextView quantityLabel = (TextView) items_list_row.findViewById(R.id.order_detail_quantity);
                TextView quantity_text = (TextView) items_list_row.findViewById(R.id.order_detail_quantity_value);
                TextView colorNameLabel = (TextView) items_list_row.findViewById(R.id.order_detail_color_name);
                TextView color_name = (TextView) items_list_row.findViewById(R.id.order_detail_color_name_value);
                TextView sizeNameLabel = (TextView) items_list_row.findViewById(R.id.order_detail_size_name);
                TextView size_name = (TextView) items_list_row.findViewById(R.id.order_detail_size_name_value);
                TextView statusMsgLabel = (TextView) items_list_row.findViewById(R.id.order_detail_status);
                TextView statusMsg = (TextView) items_list_row.findViewById(R.id.order_detail_status_value);
                TextView deliveryEstimateLabel = (TextView) items_list_row.findViewById(R.id.order_detail_delivery_estimate);
                TextView deliveryEstimateData = (TextView) items_list_row.findViewById(R.id.order_detail_delivery_estimate_value);
                Button trackingButton = (Button) items_list_row.findViewById(R.id.order_detail_tracking_button);

                image.setImageUrl(imagePreview, HLApiClient.getInstance().getImageLoader());
                style_name.setText(styleName);
                priceText.setText(HLNumberFormat.formatPrice(price));
                quantityLabel.setText("Qty: ");
                quantity_text.setText(String.valueOf(quantity));
                colorNameLabel.setText("Color: ");
                color_name.setText(colorName.toLowerCase());
                sizeNameLabel.setText("Size: ");
                size_name.setText(sizeName);
                statusMsgLabel.setText("Status: ");
                statusMsg.setText(statusMessage);

                // For recent orders the estimate and tracking button appear only when there is
                // data: an empty estimate hides both label and value, and the button is wired only
                // when the URL contains "http", otherwise hidden.
                if (!isOldOrder) {
                    if (!TextUtils.isEmpty(deliveryEstimate)) {
                        deliveryEstimateLabel.setText("Delivery Estimate: ");
                        deliveryEstimateData.setText(deliveryEstimate);
                    } else {
                        deliveryEstimateLabel.setVisibility(View.GONE);
                        deliveryEstimateData.setVisibility(View.GONE);
                    }

                    if (shippingTrackingUrl != null && shippingTrackingUrl.contains("http")) {
                        // Copied to a final local so the anonymous listener can capture it.
                        final String finalShippingTrackingUrl = shippingTrackingUrl;
                        trackingButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hands the tracking URL to whatever app handles ACTION_VIEW for
                                // it.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalShippingTrackingUrl));
                                startActivity(browserIntent);
                            }
                        });

                    } else {
                        trackingButton.setVisibility(View.GONE);
                    }
                }

                // Old orders hide the estimate and tracking button whatever data the statuses
                // held.
                if (isOldOrder) {
                    deliveryEstimateLabel.setVisibility(View.GONE);
                    deliveryEstimateData.setVisibility(View.GONE);
                    trackingButton.setVisibility(View.GONE);
                }

                orderDetailItemsHolder.addView(items_list_row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // Add a separator between each item
                View separator = new View(this);
                separator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                separator.setBackgroundResource(R.color.text_dark);
                orderDetailItemsHolder.addView(separator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            }
            j++;
        }
    }

    /**
     * Looks up the billing record for the order's billing_id. On success its card number, card
     * type, email and payment method fill the shared fields; on failure the order's own payment
     * method and card number are used and card type and email keep their earlier values. Either
     * way displayBilling then renders the line.
     */
    private void populateBilling(Order order) {

        int billingId = order.getBilling_id();

        MemberServiceLayer.getInstance().getBilling(billingId, new HLApiTask.OnTaskSuccessListener<MemberBilling>() {
            @Override
            public void onComplete(MemberBilling billing) {

                cardNumber = billing.getCard_number();
                cardType = billing.getCard_type();
                email = billing.getEmail();
                paymentMethod = billing.getPayment_method();

                displayBilling();

            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {

                // fall back to the payment data of the order itself
                paymentMethod = mOrderData.getOrder().getPayment_method();
                cardNumber = mOrderData.getOrder().getCard_number();

                displayBilling();
            }
        });

    }

    /**
     * An empty payment method shows "N/A". The five card method names, matched case-insensitively,
     * show the card type (or the payment method when the type is empty) uppercased, then a masked
     * prefix and cardNumber; e.g. method "visa", empty type and card number "1234" give "VISA
     * xxxxx-xxxx-xxxx-1234". Any other method shows the uppercased method and the email.
     */
    public void displayBilling() {

        // create the billing information
        if (TextUtils.isEmpty(paymentMethod)) {
            orderDetailBilling.setText("N/A");
        } else {
            if (paymentMethod.equalsIgnoreCase("CC") || paymentMethod.equalsIgnoreCase("MASTER") || paymentMethod.equalsIgnoreCase("VISA")
                    || paymentMethod.equalsIgnoreCase("AMEX") || paymentMethod.equalsIgnoreCase("DISCOVER")) {
                String s = (!TextUtils.isEmpty(cardType)) ? cardType : paymentMethod;
                orderDetailBilling.setText(s.toUpperCase() + " xxxxx-xxxx-xxxx-" + cardNumber);
            } else {
                orderDetailBilling.setText(paymentMethod.toUpperCase() + " " + email);
            }
        }
    }

    /**
     * Fills the three shipping lines from the record for the order's shipping_id; the third line
     * reads "USA" when country_iso is US in any letter case and "CA" for every other code. On
     * failure an alert is shown and the lines keep their layout text.
     */
    private void populateShipping(Order order) {

        int shippingId = order.getShipping_id();

        MemberServiceLayer.getInstance().getShipping(shippingId, new HLApiTask.OnTaskSuccessListener<MemberShipping>() {
            @Override
            public void onComplete(MemberShipping shipping) {

                orderDetailShippingAddressLine1.setText(shipping.getAddress() + " " + shipping.getAddress2());
                orderDetailShippingAddressLine2.setText(shipping.getCity() + ", " + shipping.getState() + " " + shipping.getZipcode());
                orderDetailShippingAddressLine3.setText(shipping.getCountry_iso().equalsIgnoreCase("US") ? "USA" : "CA");
            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                popAlert(error.getHLErrorMessage(), 1);
            }
        });
    }
}

/*
 * Shows the confirmation screen for the order number passed in the intent. onCreate binds the
 * views, reads the order id and calls populateView. populateView writes the id into the subtitle
 * and requests the order from MemberServiceLayer, possibly twice. Each successful response is
 * stored in mOrderData and then drives, in order, populateOrder (totals and an analytics
 * transaction), populateItems (one inflated row per ordered item) and trackCoreMetrics (a billing
 * lookup that feeds conversion and registration tracking). The shop-more button records a click
 * event and closes the screen.
 */
package com.zallera.mcom2.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.Order;
import com.zallera.api.json.v3.data.OrderData;
import com.zallera.api.json.v3.data.OrderItem;
import com.zallera.api.json.v3.data.OrderItems;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.util.List;

public class CheckoutThankYou2Activity extends SecureActivity implements View.OnClickListener {

    private Button vShopMoreButton;
    private TextView vSubtitleOrder;
    private LinearLayout vProductHolder;
    private TextView vSubtotalValue;
    private TextView vShippingValue;
    private TextView vSurchargeValue;
    private TextView vTaxValue;
    private TextView vChargedValue;
    private TextView vCreditsValue;
    private TextView vCouponGiftcardValue;
    /**
     * These three holders wrap the shipping, tax and international surcharge rows; populateOrder
     * switches their visibility rather than that of the value views.
     */
    private LinearLayout vShippingHolder;
    private LinearLayout vTaxHolder;
    private LinearLayout vSurchargeHolder;

    /**
     * Order number from the "order_id" extra; it stays 0 when the intent has no extras or lacks
     * that key, and is then sent to getOrder as is.
     */
    private int xOrderId;
    /**
     * Null until a getOrder success listener stores the response; populateOrder, populateItems and
     * trackCoreMetrics all read it, but only the latter two check it for null.
     */
    private OrderData mOrderData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.v("");
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.checkout_thankyou);
        setupTitleMenu(true, false, false, true, "THANK YOU");

        vShopMoreButton = (Button) findViewById(R.id.shop_more_button);
        vSubtitleOrder = (TextView) findViewById(R.id.checkout_thankyou_subtitle_order);
        vSubtotalValue = (TextView) findViewById(R.id.checkout_thankyou_subtotal_value);
        vShippingValue = (TextView) findViewById(R.id.checkout_thankyou_shipping_value);
        vSurchargeValue = (TextView) findViewById(R.id.checkout_thankyou_international_shipping_value);
        vTaxValue = (TextView) findViewById(R.id.checkout_thankyou_tax_value);
        vChargedValue = (TextView) findViewById(R.id.checkout_thankyou_total_charged_value);
        vCreditsValue = (TextView) findViewById(R.id.checkout_thankyou_credits_value);
        vCouponGiftcardValue = (TextView) findViewById(R.id.checkout_thankyou_coupon_giftcard_value);

        vSurchargeHolder = (LinearLayout) findViewById(R.id.checkout_thankyou_international_shipping_holder);
        vShippingHolder = (LinearLayout) findViewById(R.id.checkout_thankyou_shipping_holder);
        vTaxHolder = (LinearLayout) findViewById(R.id.checkout_thankyou_tax_holder);

        vProductHolder = (LinearLayout) findViewById(R.id.checkout_thankyou_product_holder);

        vShopMoreButton.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            xOrderId = getIntent().getIntExtra("order_id", 0);
        }

        // populateView needs every view above to be bound first, because it writes the subtitle at
        // once and the order callbacks fill the value fields.
        populateView();
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsHelper.getInstance().trackCMPageView("CONFIRMATION", "CONFIRMATION", null, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        L.v("View clicked: " + v.toString());
        // Only Button views are handled; a click on any other view is logged and otherwise
        // ignored.
        if (v instanceof Button) {
            Button button = (Button) v;
            int buttonId = button.getId();

            if (buttonId == R.id.shop_more_button) {
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "THANKYOU_PAGE_SHOP_MORE");
                // Closing this activity returns the user to the activity beneath it in the back
                // stack.
                finish();
            }
        }
    }

    public void populateView() {
        L.v();
        // insert the order id after the first 12 characters of the subtitle
        String subtitleOrderText = getString(R.string.checkout_thankyou_subtitle_order);
        // The resource string must hold at least 12 characters, or substring throws; with id 4567
        // the text becomes characters 0 to 11, then "4567", then the remainder.
        vSubtitleOrder.setText(subtitleOrderText.substring(0, 12) + xOrderId
                + subtitleOrderText.substring(12, subtitleOrderText.length()));

        // First order request; its success listener stores the order before running the three
        // steps, so trackCoreMetrics always sees a non-null mOrderData on this path.
        MemberServiceLayer.getInstance().getOrder(xOrderId,
                new HLApiTask.OnTaskSuccessListener<OrderData>() {
                    @Override
                    public void onComplete(OrderData memberOrder) {
                        // orderData is the POJO as defined in the OrderData model
                        mOrderData = memberOrder;
                        L.d("got order 1st time. " + mOrderData);

                        populateOrder();
                        populateItems();

                        trackCoreMetrics();
                    }
                },
                new HLApiTask.OnTaskErrorListener() {
                    @Override
                    public void onError(HLError error) {
                        L.e("get order 1st time failed: " + error.getMessage(), "CoreMetrics");
                    }
                });

        // A second request is sent only if mOrderData is still null when this check runs, i.e. no
        // success listener has stored an order yet; when both requests succeed, every step in the
        // listener runs twice and the later response replaces mOrderData.
        if (mOrderData == null) {
            // 2nd timer
            MemberServiceLayer.getInstance().getOrder(xOrderId,
                    new HLApiTask.OnTaskSuccessListener<OrderData>() {
                        @Override
                        public void onComplete(OrderData memberOrder) {
                            // orderData is the POJO as defined in the OrderData model
                            mOrderData = memberOrder;
                            L.d("got order 2nd time." + mOrderData, "CoreMetrics");

                            populateOrder();
                            populateItems();

                            trackCoreMetrics();
                        }
                    },
                    new HLApiTask.OnTaskErrorListener() {
                        @Override
                        public void onError(HLError error) {
                            L.e("get order 2nd time failed: " + error.getMessage(), "CoreMetrics");
                        }
                    });
        }
    }

    /**
     * Tracking needs both the order and its billing record: the order's billing_id is looked up,
     * and the conversion and first-purchase registration events are sent only when that lookup
     * succeeds; a failed lookup just logs the id and the error.
     */
    private void trackCoreMetrics() {
        if (mOrderData != null) {
            // get order billing
            final int billingId = mOrderData.getOrder().getBilling_id();
            MemberServiceLayer.getInstance().getBilling(
                    billingId,
                    new HLApiTask.OnTaskSuccessListener<MemberBilling>() {
                        @Override
                        public void onComplete(MemberBilling responseObj) {
                            L.d("got MemberBilling: " + responseObj, "CoreMetrics");

                            // tracks conversion when order complete
                            AnalyticsHelper.getInstance().trackCMConversion(mOrderData, responseObj);

                            // tracks register first purchase
                            AnalyticsHelper.getInstance().trackCMRegister(responseObj);
                        }
                    },
                    new HLApiTask.OnTaskErrorListener() {
                        @Override
                        public void onError(HLError error) {
                            L.e("billingId: " + billingId + error.getMessage(), "CoreMetrics");
                        }
                    });
        } else {
            L.e("No mOrderData");
        }
    }

    /**
     * Called only from success listeners after mOrderData is set, so it does not check for a null
     * order. It first sends an analytics transaction whose value is the subtotal, with taxes and
     * freight passed separately and the currency fixed to USD, and then fills the summary rows.
     */
    private void populateOrder() {
        // get order obj
        Order memberOrder = mOrderData.getOrder();

        // Track purchase
        Tracker tracker = GoogleAnalytics.getInstance(this)
                .getDefaultTracker();

        // send transaction
        tracker.send(MapBuilder.createTransaction(String.valueOf(memberOrder.getOrder_id()), // transactionId
                        "ANDROID_APP_ORDER",      // affiliation
                        memberOrder.getSubtotal(), // value(required)
                        memberOrder.getTaxes(),   // tax
                        memberOrder.getFreight(), // shipping
                        "USD")                    // currencyCode
                        .build()
        );

        // subtotal
        vSubtotalValue.setText(HLNumberFormat.formatPrice(memberOrder.getSubtotal()));

        // credits
        vCreditsValue.setText(HLNumberFormat.formatNegativePrice(memberOrder.getCcredit()));

        // total charged
        vChargedValue.setText(HLNumberFormat.formatPrice(memberOrder.getCharged()));

        // calculate coupons & gift card
        double couponGiftcard = memberOrder.getTotal() - memberOrder.getCharged() - memberOrder.getCcredit();

        // The part of the total that was neither charged nor covered by credit is shown as coupons
        // and gift cards; for example total 100, charged 70 and credit 10 give 20, shown through
        // formatNegativePrice like the credits row.
        vCouponGiftcardValue.setText(HLNumberFormat.formatNegativePrice(couponGiftcard));

        // if this is surcharge
        if (memberOrder.getSurcharge() > 0) {
            // A positive surcharge shows the single surcharge row and hides the shipping and tax
            // rows; the other branch only sets the shipping and tax texts and changes no
            // visibility.
            vSurchargeHolder.setVisibility(View.VISIBLE);
            vShippingHolder.setVisibility(View.GONE);
            vTaxHolder.setVisibility(View.GONE);
            vSurchargeValue.setText(HLNumberFormat.formatPrice(memberOrder.getSurcharge()));
        } else {
            // if shipping is 0 then output Free
            if (memberOrder.getFreight().doubleValue() == 0) {
                // shipping
                vShippingValue.setText("Free");
            } else {
                vShippingValue.setText(HLNumberFormat.formatPrice(memberOrder.getFreight()));
            }

            // tax
            vTaxValue.setText(HLNumberFormat.formatPrice(memberOrder.getTaxes()));
        }
    }

    private void populateItems() {
        L.v();
        // Clearing first stops a second successful order response from stacking a duplicate set of
        // rows under the first.
        vProductHolder.removeAllViews();

        // The order, its Order object and its item list are each checked; if any is null, no rows
        // are added and an analytics error event is sent instead.
        if (mOrderData != null &&
                mOrderData.getOrder() != null &&
                mOrderData.getOrder().getItems() != null) {

            // iterate through cart items & add to holder
            String brandName, productName, color, size, quantity, imgUrl;
            double price;

            // One inflater serves every row; each row is inflated with the holder as parent but
            // not attached, so the holder resolves its layout params, and is then added explicitly
            // with full-width params.
            LayoutInflater inflater = LayoutInflater.from(this);
            List<OrderItems> itemsList = mOrderData.getOrder().getItems();
            for (OrderItems itemsItem : itemsList) {
                OrderItem item = itemsItem.getItem();
                brandName = item.getBrand_name();
                productName = item.getStyle_name();
                color = item.getColor();
                size = item.getSize();
                price = item.getPrice();
                quantity = String.valueOf(item.getOrdered());

                imgUrl = item.getImage_preview();
                // Image paths without "http" are treated as relative and get the fixed CDN host
                // prefixed; later every occurrence of "thumbnail" in the URL is replaced with
                // "medium" before the NetworkImageView loads it through the shared image loader.
                if (!imgUrl.contains("http")) {
                    imgUrl = "https://www.hautelookcdn.com" + imgUrl;
                }

                L.d("-------------------------------------");
                L.d("brandName:" + brandName);
                L.d("productName:" + productName);
                L.d("color:" + color);
                L.d("size:" + size);
                L.d("price:" + price);
                L.d("quantity:" + quantity);
                L.d("imgUrl:" + imgUrl);
                L.d("-------------------------------------");

                // inflate the row
                View cartRow = inflater.inflate(R.layout.checkout_thankyou_cart_list_row, vProductHolder, false);

                TextView brandTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_brand_name);
                TextView productTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_product_title);
                TextView colorTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_color_name);
                TextView colorValueTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_color_name_value);
                TextView sizeTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_size_name);
                TextView sizeValueTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_size_name_value);
                TextView priceTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_price);
                TextView quantityTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_quantity);
                TextView quantityValueTextView = (TextView) cartRow.findViewById(R.id.checkout_thankyou_cart_quantity_value);
                NetworkImageView productImageView = (NetworkImageView) cartRow.findViewById(R.id.checkout_thankyou_cart_image);

                brandTextView.setText(brandName);
                productTextView.setText(productName);
                colorTextView.setText("Color: ");
                colorValueTextView.setText(color);
                sizeTextView.setText("Size: ");
                sizeValueTextView.setText(size);
                priceTextView.setText(HLNumberFormat.formatPrice(price));
                quantityTextView.setText("Qty: ");
                quantityValueTextView.setText(quantity);

                // replace thumbnail with medium
                String mediumImgUrl = imgUrl.replace("thumbnail", "medium");

                // set image
                productImageView.setImageUrl(mediumImgUrl, HLApiClient.getInstance().getImageLoader());

                // add to view
                vProductHolder.addView(cartRow, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // add an item break line
                View itemBreakLine = new View(this);
                // Each item row is followed by a full-width divider one pixel tall, drawn in the
                // text_dark colour.
                itemBreakLine.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1));
                itemBreakLine.setBackgroundResource(R.color.text_dark);

                vProductHolder.addView(itemBreakLine, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1));
            }
        } else {
            // After the clear above, the holder stays empty on this path.
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR",
                    "THANKYOU_PAGE_RECEIVED_NULL_ORDER_ITEMS_FROM_API");
        }
    }


}

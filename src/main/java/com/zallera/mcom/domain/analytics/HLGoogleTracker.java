/*
 * Maps the app's analytics calls onto Google Analytics hits sent through one Tracker, which the
 * constructor builds from the global_tracker XML config. Typed calls (product view, cart,
 * checkout, order, store mode, app foreground) build enhanced-ecommerce Product and ProductAction
 * objects. Generic calls copy known attribute keys into numbered custom dimensions through a
 * shared parser. Several methods call setScreenName before sending, and that name stays on the
 * shared tracker for later hits. The appProfile chosen from the build flavour is attached as
 * custom dimension 1 on most hits.
 */
package com.zallera.mcom.domain.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes;
import com.zallera.mcom.data.checkout.model.CheckoutCartShippingGroup;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.order.model.OrderItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.EventName;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.PageType;
import com.zallera.mcom.helper.StringUtils;

import java.util.List;
import java.util.Map;

public class HLGoogleTracker implements HLAnalyticsTracker.Tracker {

    private String deeplink = "";

    /**
     * Created once in the constructor and shared by every send, including the screen name each
     * method sets on it.
     */
    private Tracker tracker;

    /**
     * Either "rack_app" or "zallera_app", fixed at construction. It is sent as custom dimension 1
     * by the store-mode, order, checkout, page-view and dynamic hits.
     */
    private final String appProfile;

    public HLGoogleTracker(Application application, String flavourName){
        // Case-insensitive substring match, so "rackProd" gives "rack_app". A null or non-matching
        // flavour gives "zallera_app".
        if (flavourName != null && flavourName.toLowerCase().contains("rack")) {
            appProfile = "rack_app";
        }
        else{
            appProfile = "zallera_app";

        }
        if (tracker == null) {
            // Get Shared tracker.
            final GoogleAnalytics analytics = GoogleAnalytics.getInstance(application);
            // The tracker's settings come from the global_tracker XML resource. Advertising-id
            // collection is switched on for every hit this tracker sends.
            tracker = analytics.newTracker(R.xml.global_tracker);
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public void sendEvent(String category, String label, String action, Map<String, String> attributes) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        // Action and category are set even when null. Only the label is guarded.
        builder.setAction(action);
        builder.setCategory(category);
        if (null != label) {
            builder.setLabel(label);
        }
        // This runs after setLabel, so a non-empty "event_label" attribute replaces the label
        // argument. For example, label "x" with event_label "Promo" sends label "promo".
        parseAttributesForCustomDimentions(builder, attributes);
        tracker.send(builder.build());
    }

    @Override
    public void sendEvent(EventName eventName, Map<String, String> attributes) {

        // eventName must be non-null. Every event other than APP_FOREGROUND is ignored.
        if(eventName.equals(EventName.APP_FOREGROUND)){
            final PreferenceHelper pref = PreferenceHelper.getInstance();
            final Tracker tracker = this.tracker;

            final String appSource = pref.getStringValue(PreferenceHelper.APP_LAUNCH_SOURCE);
            final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.setAction(appSource);
            builder.setCategory("app_entry");
            // Campaign parameters are parsed from the stored launch deeplink URL, so a deeplink
            // carrying campaign query parameters attributes this session to that campaign.
            builder.setCampaignParamsFromUrl(pref.getStringValue(PreferenceHelper.APP_LAUNCH_DEEPLINK));
            tracker.send(builder.build());

            // Both launch values are cleared after sending. Without this, the next foreground
            // event would report the same source and deeplink again. The source is reset to null
            // and the deeplink to an empty string.
            pref.setValue(PreferenceHelper.APP_LAUNCH_SOURCE, null);
            pref.setValue(PreferenceHelper.APP_LAUNCH_DEEPLINK, "");

        }

    }

    @Override
    public void sendEvent(EventName eventName, TrackingProduct product, HLMember member) {
        // Only PRODUCT_VIEW is sent, and product must be non-null for it.
        if(eventName.equals(EventName.PRODUCT_VIEW)) {
            final Product proObj = new Product();

            proObj.setId(product.styleId());
            proObj.setName(product.name());
            proObj.setCategory(product.fullCategory());
            proObj.setBrand(product.brand());
            proObj.setVariant(product.selectedColor());
            ProductAction action = new ProductAction(ProductAction.ACTION_DETAIL);
            action.setProductActionList(PageType.PRODUCT.name().toLowerCase());
            // The screen name "product" is set on the shared tracker before sending and remains
            // for later hits until another method changes it.
            tracker.setScreenName(PageType.PRODUCT.name().toLowerCase());
            tracker.send(new HitBuilders.EventBuilder()
                            .setAction("product_view")
                            .setLabel("PDP")
                            .setCustomDimension(5, product.isClearance() ? "1" : "0")
                            .setCustomDimension(41, product.isFinalSale() ? "1" : "0")
                            .setCustomDimension(6, product.sku())
                            .setCategory("conversion_funnel")
                            .addProduct(proObj)
                            .setProductAction(action)
                            .build()
            );
        }
    }

    /**
     * A null action or label is sent as an empty string. The member id goes to dimension 9 only
     * when present.
     */
    @Override
    public void sendEvent(String category, String label, String action, String promoAction, HLMember member, String promoName, String promoPos) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category);
        builder.setAction(null == action ? "" : action);
        builder.setLabel(null == label ? "" : label);
        if (null != member && null != member.memberId) {
            builder.setCustomDimension(9, String.valueOf(member.memberId));
        }
        if (null != promoAction) {
            builder.setPromotionAction(promoAction);
        }
        // The promotion is attached only when both its name and its position are non-empty.
        if (!StringUtils.isNullOrEmpty(promoName) && !StringUtils.isNullOrEmpty(promoPos)) {
            final Promotion promotion = new Promotion();
            promotion.setName(promoName);
            promotion.setPosition(promoPos);
            builder.addPromotion(promotion);
        }
        tracker.send(builder.build());
    }

    @Override
    public void sendEvent(EventName eventName, CartItem cartItem, HLMember member) {
        // cartItem is converted before the event name is checked, so it must be non-null even for
        // events that end up sending nothing.
        final Product proObj = convertCartItem(cartItem, false);
        // The screen name becomes "product" for every call, including ones that send no hit.
        tracker.setScreenName(PageType.PRODUCT.name().toLowerCase());
        String action = null;
        final ProductAction productAction;
        if (EventName.CART_ADD.equals(eventName)){
            productAction = new ProductAction(ProductAction.ACTION_ADD);
            productAction.setProductActionList(PageType.PRODUCT.name().toLowerCase());
            action = "add_to_cart";
        }
        else if(EventName.CART_REMOVE.equals(eventName)){
            productAction = new ProductAction(ProductAction.ACTION_REMOVE);
            productAction.setProductActionList(PageType.PRODUCT.name().toLowerCase());
            action = "remove_from_cart";
        } else{
            productAction = null;
        }
        // Events other than CART_ADD and CART_REMOVE leave action null and send nothing.
        if(null != action) {
            String color = "";
            // Color falls back to "" when skuInfo or its sku is missing. The same check is made in
            // convertCartItem for the product variant.
            if(cartItem.skuInfo != null && cartItem.skuInfo.sku != null) {
                color = cartItem.skuInfo.sku.color;
            }

            tracker.send(new HitBuilders.EventBuilder()
                    .setAction(action)
                    .setCategory("conversion_funnel")
                    .addProduct(proObj)
                    .setProductAction(productAction)
                    .setCustomDimension(5, cartItem.isClearance ? "1" : "0")
                    .setCustomDimension(6, cartItem.sku)
                    .setCustomDimension(42, color)
                    .setCustomDimension(41, cartItem.isFinalSale ? "1" : "0")
                    .build());
        }
    }

    /**
     * When addCustomDimension is true, the clearance flag, sku and final-sale flag go onto the
     * product itself, as in checkout. Cart events pass false and set the same dimensions on the
     * hit instead.
     */
    private Product convertCartItem(CartItem cartItem, boolean addCustomDimension) {
        final Product proObj = new Product();
        proObj.setId(cartItem.styleId);
        proObj.setName(cartItem.productTitle);
        proObj.setBrand(cartItem.brandName);
        proObj.setVariant(cartItem.skuInfo != null && cartItem.skuInfo.sku != null ? cartItem.skuInfo.sku.color : "");
        proObj.setPrice(cartItem.price);
        proObj.setQuantity(cartItem.quantity);
        if (addCustomDimension){
            // Booleans are sent as strings: for example, isClearance true gives "1" and false
            // gives "0".
            proObj.setCustomDimension(5, cartItem.isClearance ? "1" : "0");
            proObj.setCustomDimension(6, cartItem.sku);
            proObj.setCustomDimension(41, cartItem.isFinalSale ? "1" : "0");

        }

        return proObj;
    }

    @Override
    public void sendEvent(EventName eventName, HLMember member, Map<String, String> attributes) {
        // attributes must be non-null here, because containsKey is called on it directly.
        if(eventName.equals(EventName.STORE_MODE)) {

            // A missing or empty "event_action" sends "NA". A present value is lowercased, so
            // "Scan" becomes "scan".
            String eventAction = attributes.containsKey("event_action") && !attributes.get("event_action").isEmpty() ? attributes.get("event_action").toLowerCase() : "NA";
            final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.setCategory(eventName.name().toLowerCase());
            builder.setAction(eventAction);
            builder.setCustomDimension(1, appProfile);
            parseAttributesForCustomDimentions(builder, attributes);
            // This runs after the attribute parser, so a logged-in member's id overrides any
            // "member_id" attribute in dimension 9.
            if (member != null && member.memberId != null) {
                builder.setCustomDimension(9, String.valueOf(member.memberId));
            }
            tracker.send(builder.build());

        }

    }

    /**
     * Each known key is copied only when hasAttribute finds a non-empty value. Unknown keys are
     * ignored, and a null map does nothing.
     */
    private void parseAttributesForCustomDimentions(HitBuilders.EventBuilder builder, Map<String, String> attributes) {

        if (null != attributes){
            if(hasAttribute(attributes, "event_label")) {
                builder.setLabel(attributes.get("event_label").toLowerCase());

            }

            if (hasAttribute(attributes, "code_used")){
                // The value is parsed with Integer.valueOf, so a non-numeric "code_used" throws
                // NumberFormatException out of the sending method.
                builder.setValue(Integer.valueOf(attributes.get("code_used")));
            }

            if(hasAttribute(attributes, "product_id")){
                builder.setCustomDimension(4, attributes.get("product_id"));
            }
            if(hasAttribute(attributes,"isClearance")){
                builder.setCustomDimension(5, attributes.get("isClearance"));
            }
            if(hasAttribute(attributes,"sku")){
                builder.setCustomDimension(6, attributes.get("sku"));
            }
            if(hasAttribute(attributes,"member_id")){
                builder.setCustomDimension(9,attributes.get("member_id"));
            }
            if(hasAttribute(attributes,"brand")){
                builder.setCustomDimension(13, attributes.get("brand"));
            }
            if(hasAttribute(attributes,"search_keyword")){
                builder.setCustomDimension(12, attributes.get("search_keyword"));
            }
            if(hasAttribute(attributes,"price")){
                builder.setCustomDimension(30, attributes.get("price"));
            }
            if(hasAttribute(attributes,"isFinalSale")){
                builder.setCustomDimension(41, attributes.get("isFinalSale"));
            }
            if(hasAttribute(attributes,"counter")){
                builder.setCustomDimension(29, attributes.get("counter"));
            }
            if(hasAttribute(attributes,"page_number")){
                builder.setCustomDimension(10, attributes.get("page_number"));
            }
            if(hasAttribute(attributes,"product_color")){
                builder.setCustomDimension(42, attributes.get("product_color"));
            }
            if(hasAttribute(attributes,"product_size")){
                builder.setCustomDimension(14, attributes.get("product_size"));
            }
            if(hasAttribute(attributes,"trustEv")){
                builder.setCustomDimension(43, attributes.get("trustEv"));
            }

        }
    }

    /**
     * True only when the map is non-null, has the key, and maps it to a non-null, non-empty
     * string.
     */
    private boolean hasAttribute(Map<String,String> attr, String attrKey){
        return null != attr && attr.containsKey(attrKey) && null != attr.get(attrKey) && !attr.get(attrKey).isEmpty();
    }

    @Override
    public void sendEvent(EventName eventName, Order order, HLMember member, Map<String, String> attributes) {

        // order must be non-null, because order.order is read without a null check. Other event
        // names send nothing.
        if(eventName.equals(EventName.ORDER_CONFIRMATION)) {

            final ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE);
            // Without inner order data, the purchase action carries no transaction id, revenue,
            // tax or shipping, but the hit is still sent.
            if (null != order.order){
                productAction.setTransactionId(String.valueOf(order.order.order_id));
                productAction.setTransactionRevenue(order.order.subtotal);
                productAction.setTransactionTax(order.order.taxes);
                productAction.setTransactionShipping(order.order.freight);
            }

            // Only the key's presence is checked, so a "coupon" key mapped to null or an empty
            // string is still passed on.
            if (null != attributes && attributes.containsKey("coupon")) {
                productAction.setTransactionCouponCode(attributes.get("coupon"));
            }

            final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.setAction("order_confirmed")
                    .setCategory("conversion_funnel")
                    .setProductAction(productAction);

            // Add all products.
            if (null != order.order && null != order.order.items) {
                for (OrderItem orderItem : order.order.items) {
                    // Items whose details are null are skipped rather than sent as empty products.
                    if(null == orderItem.item){
                        continue;
                    }
                    final OrderItemDetails item = orderItem.item;
                    final Product proObj = new Product();
                    proObj.setId(String.valueOf(item.style_id));
                    proObj.setName(null == item.style_name ? "" : item.style_name);
                    proObj.setBrand(null == item.brand_name ? "" : item.brand_name);
                    proObj.setVariant(item.color);
                    proObj.setQuantity(item.ordered);
                    proObj.setPrice(item.price);
                    // Add sku custom dimension
                    proObj.setCustomDimension(6, item.sku);

                    builder.addProduct(proObj);

                }
            }

            if(null != attributes){
                parseAttributesForCustomDimentions(builder, attributes);
            }

            // Screen name comes from the enum name lowercased, giving "order_confirmation".
            tracker.setScreenName(eventName.name().toLowerCase());
            builder.setCustomDimension(1, appProfile);
            tracker.send(builder.build());

        }

    }

    /**
     * No eventName check: every call sends an initiate_checkout hit at checkout step 1. summary
     * must be non-null.
     */
    @Override
    public void sendEvent(EventName eventName, CheckoutSummary summary, HLMember member, Map<String, String> attributes) {
        // Initiate checkout/payment details
        final ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT);
        productAction.setCheckoutStep(1);
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setAction("initiate_checkout");
        builder.setCategory("conversion_funnel");
        builder.setProductAction(productAction);
        if (null != summary.getDiscountCode()){
            productAction.setTransactionCouponCode(summary.getDiscountCode());
        }
        //parse through cart items send it
        if(null != summary.cart){
            // Products come only from the selected shipping option's groups. Each group's
            // cart_items list is iterated without a null check, and every item carries its
            // product-scoped dimensions.
            final CheckoutCartServiceTypes selectedShipping = summary.cart.selectedShipping();
            if(null != selectedShipping && null != (selectedShipping.shipping_groups)){
                final List<CheckoutCartShippingGroup> shipping_groups = selectedShipping.shipping_groups;
                for (CheckoutCartShippingGroup checkoutCartShippingGroup : shipping_groups) {
                    final List<CartItem> cart_items = checkoutCartShippingGroup.cart_items;
                    for (CartItem cartItem : cart_items) {
                         builder.addProduct(convertCartItem(cartItem, true));
                    }
                }
            }

        }

        // Unlike the other methods, the enum name is used as is, so the screen name here is
        // "CHECKOUT" in upper case.
        tracker.setScreenName(HLAnalyticsTracker.PageType.CHECKOUT.name());
        builder.setCustomDimension(1, appProfile);
        // With no member, dimensions 8 and 9 are sent as empty strings rather than left out.
        builder.setCustomDimension(8, null == member ? "" : member.memberUUID);
        builder.setCustomDimension(9, null == member ? "" : member.memberId);

        tracker.send(builder.build());

    }

    @Override
    public void sendPageView(String screenName, PageType pageType, Map<String, String> attributes, HLMember member) {
        // The rename happens only when the page type is HOMEPAGE and the name is "homepage" in any
        // case. Both pageType and screenName must be non-null.
        if (pageType.equals(PageType.HOMEPAGE) && screenName.equalsIgnoreCase("homepage")){
            screenName = "rack home";
        }

        String searchCount = null;

        if (null != attributes && null != attributes.get("searchCount")){
            searchCount = attributes.get("searchCount");
        }
        tracker.setScreenName(screenName);
        final HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.setCustomDimension(1, appProfile);
        builder.setCustomDimension(2, pageType.name().toLowerCase());

        if (hasAttribute(attributes, "isClearance")){
            builder.setCustomDimension(5, attributes.get("isClearance"));
        }

        // searchCount is checked only for null, so an empty string is still sent in dimension 39,
        // unlike keys checked with hasAttribute.
        if (null != searchCount) {
            builder.setCustomDimension(39, searchCount);

        }
        // The promotion is added only when both "promo_name" and "promo_position" are non-empty.
        if(hasAttribute(attributes, "promo_name") && hasAttribute(attributes, "promo_position")){

            final Promotion promotion = new Promotion();
            promotion.setName(attributes.get("promo_name"));
            promotion.setPosition(attributes.get("promo_position"));
            builder.addPromotion(promotion);

        }
        tracker.send(builder.build());

    }

    @Override
    public void sendDynamicEvent(String eventName, HLMember member, Map<String, String> attributes) {

        String category = "NA";

        // attributes must be non-null. Only "in_store_coupon" maps to the "store_mode" category,
        // and any other or missing category stays "NA".
        if (attributes.containsKey("event_category")) {
            switch (attributes.get("event_category")) {
                case "in_store_coupon":
                    category = "store_mode";
                    break;
            }
        }
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category);
        // The raw event_category becomes the action, and the eventName argument becomes the label.
        // For example, event_category "in_store_coupon" with name "redeem" gives category
        // "store_mode", action "in_store_coupon" and label "redeem".
        builder.setAction(attributes.get("event_category") != null ? attributes.get("event_category") : "");
        builder.setLabel(eventName);
        builder.setCustomDimension(1, appProfile);
        // As in the attribute parser, a non-numeric "code_used" throws NumberFormatException from
        // Integer.valueOf.
        if (attributes.containsKey("code_used") && !attributes.get("code_used").isEmpty()){
            builder.setValue(Integer.valueOf(attributes.get("code_used")));
        }
        if(null != member && null != member.memberId){
            builder.setCustomDimension(9, String.valueOf(member.memberId));
        }
        tracker.send(builder.build());
    }
}

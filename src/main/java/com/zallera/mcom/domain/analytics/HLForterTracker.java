/*
 * Forwards selected analytics calls to the Forter SDK singleton as action and navigation tracking.
 * The constructor initializes the SDK with the application and the device id stored in
 * PreferenceHelper, and every other method reaches the same singleton through
 * ForterSDK.getInstance(). Calls are filtered by EventName, by an action string matched
 * case-insensitively against EventAction names, or by PageType. Anything that matches no branch
 * sends nothing.
 */
package com.zallera.mcom.domain.analytics;

import android.app.Application;

import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.EventAction;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.EventName;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.PageType;

import java.util.Map;

public class HLForterTracker implements HLAnalyticsTracker.Tracker {



    public HLForterTracker(HLApplication application) {
        // The device id is read from the PreferenceHelper singleton here, so that helper must
        // already be usable when this tracker is constructed.
        ForterSDK.getInstance().init(application, "YOUR_FORTER_SITE_ID",
                PreferenceHelper.getInstance().getDeviceId());
    }

    /**
     * Static, so it needs no tracker instance. It hands out the SDK's ActivityLifecycleCallbacks
     * for the caller to register on the Application.
     */
    public static Application.ActivityLifecycleCallbacks getCallBackListener() {
        return ForterSDK.getInstance().getActivityLifecycleCallbacks();
    }

    @Override
    public void sendEvent(HLAnalyticsTracker.EventName eventName, HLMember member, Map<String, String> attributes) {

    }

    @Override
    public void sendEvent(EventName eventName, Map<String, String> attributes) {
        // Comparing from the enum constant means a null eventName falls through both branches
        // instead of throwing.
        if (EventName.APP_FOREGROUND.equals(eventName)) {
            ForterSDK.getInstance().trackAction(TrackType.APP_ACTIVE);
        } else if (EventName.SEARCH.equals(eventName)) {
            // Only the SEARCH branch reads attributes, so for SEARCH the map must be non-null. A
            // missing "search_keyword" key passes null as the query.
            ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY, attributes.get("search_keyword"));
        }
    }

    @Override
    public void sendEvent(EventName eventName, TrackingProduct product, HLMember member) {
    }


    @Override
    public void sendEvent(EventName eventName, CartItem cartItem, HLMember member) {
        // A null cartItem skips tracking for both add and remove. The item is identified to Forter
        // by its cartItemId turned into a string, not by SKU or style.
        if (EventName.CART_ADD.equals(eventName) && cartItem != null) {
            ForterSDK.getInstance().trackAction(TrackType.ADD_TO_CART, String.valueOf(cartItem.cartItemId));
        } else if (EventName.CART_REMOVE.equals(eventName) && cartItem != null) {
            ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART, String.valueOf(cartItem.cartItemId));
        }
    }

    @Override
    public void sendEvent(EventName eventName, CheckoutSummary summary, HLMember member, Map<String, String> attributes) {

    }

    @Override
    public void sendEvent(String category, String label, String action, Map<String, String> attributes) {
        // Matching uses equalsIgnoreCase against the enum name, so an action of "add_billing" or
        // "ADD_BILLING" both reach the TAP on "payment_method". A null action matches nothing.
        if (EventAction.ADD_BILLING.name().equalsIgnoreCase(action)) {
            ForterSDK.getInstance().trackAction(TrackType.TAP, "payment_method");
        } else if (EventAction.ADD_SHIPPING.name().equalsIgnoreCase(action)) {
            ForterSDK.getInstance().trackAction(TrackType.TAP, "shipping_address");
        } else if (EventAction.PRIVACY_CLICKED.name().equalsIgnoreCase(action)) {
            ForterSDK.getInstance().trackAction(TrackType.ACCEPTED_TOS, "privacy_policy");
        }
    }

    @Override
    public void sendEvent(EventName eventName, Order order, HLMember member, Map<String, String> attributes) {

    }

    @Override
    public void sendPageView(String screenName, PageType pageType, Map<String, String> attributes, HLMember member) {
        NavigationType navigationType = null;
        // Switching on a null pageType throws NullPointerException, so callers must pass a
        // PageType. The four catalog variants all collapse to SEARCH.
        switch (pageType) {
            case CART:
                navigationType = NavigationType.CART;
                break;
            case CHECKOUT:
                navigationType = NavigationType.CHECKOUT;
                break;
            case ACCOUNT:
                navigationType = NavigationType.ACCOUNT;
                break;
            case CATALOG:
            case CATALOG_BRAND:
            case CATALOG_SEARCH:
            case CATALOG_FLASH:
                navigationType = NavigationType.SEARCH;
                break;
            case PRODUCT:
                navigationType = NavigationType.PRODUCT;
                break;
            case TERMS:
                navigationType = NavigationType.HELP;
                break;
        }
        // Page types with no case above, such as HOMEPAGE, leave navigationType null and are not
        // reported.
        if(navigationType != null) {
            ForterSDK.getInstance().trackNavigation(navigationType, screenName);
        }
    }

    @Override
    public void sendEvent(String category, String label, String action, String promoAction, HLMember member, String promoName, String promoPosition) {

    }

    @Override
    public void sendDynamicEvent(String screenName, HLMember member, Map<String, String> attributes) {

    }
}

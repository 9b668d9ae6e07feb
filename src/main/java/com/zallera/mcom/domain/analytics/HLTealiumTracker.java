/*
 * Turns each analytics callback into one info-level log line. Every sendEvent, sendDynamicEvent
 * and sendPageView overload builds an event name and an attribute string and hands them to log.
 * log puts the package name in front and, when a member is given, its member id. Maps are rendered
 * by text. The tag and package name are fixed at construction, so an instance keeps no other state
 * between calls.
 */
package com.zallera.mcom.domain.analytics;

import android.util.Log;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.EventName;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.PageType;

import java.util.Map;

/**
 * Reports app events for the Tealium tag manager. The Tealium SDK is not part of this build, so each
 * event is written to the log under the tag "HLTealium", one line per event with its attributes.
 */
public class HLTealiumTracker implements HLAnalyticsTracker.Tracker {

    /**
     * Log tag for every line; the subclass constructor passes its own.
     */
    private final String tag;

    private final String packageName;

    public HLTealiumTracker(HLApplication application) {
        this(application, "HLTealium");
    }

    /**
     * For a tracker that reports the same way under another log tag.
     */
    protected HLTealiumTracker(HLApplication application, String tag) {
        this.tag = tag;
        // Read once here, so application must not be null; every line starts with it.
        this.packageName = application.getPackageName();
    }

    @Override
    public void sendEvent(EventName eventName, TrackingProduct product, HLMember member) {
        // A null product leaves the attributes empty. For style 123 and sku 456 the line reads
        // "<package> <event> member=<id> style_id=123 sku=456".
        log(eventName.name(), member, product != null ? "style_id=" + product.styleId() + " sku=" + product.sku() : "");
    }

    @Override
    public void sendEvent(EventName eventName, CartItem cartItem, HLMember member) {
        log(eventName.name(), member, cartItem != null ? "style_id=" + cartItem.styleId + " quantity=" + cartItem.quantity : "");
    }

    @Override
    public void sendEvent(EventName eventName, Order order, HLMember member, Map<String, String> extraData) {
        // The order id is added only when both order and its inner order are present; the map text
        // follows it.
        log(eventName.name(), member, (order != null && order.order != null ? "order_id=" + order.order.order_id + " " : "") + text(extraData));
    }

    @Override
    public void sendEvent(EventName eventName, CheckoutSummary checkoutSummary, HLMember member, Map<String, String> params) {
        log(eventName.name(), member, text(params));
    }

    @Override
    public void sendEvent(EventName category, Map<String, String> extraData) {
        log(category.name(), null, text(extraData));
    }

    @Override
    public void sendEvent(EventName eventName, HLMember member, Map<String, String> extraParams) {
        log(eventName.name(), member, text(extraParams));
    }

    @Override
    public void sendDynamicEvent(String dynamicEventName, HLMember member, Map<String, String> params) {
        log(dynamicEventName, member, text(params));
    }

    @Override
    public void sendEvent(String category, String label, String action, Map<String, String> extraParams) {
        // Parameters arrive as label then action, but the line lists action first.
        log(category, null, "action=" + action + " label=" + label + " " + text(extraParams));
    }

    @Override
    public void sendEvent(String category, String action, String label, String extra1, HLMember member, String extra2, String currency) {
        // extra1 is shown as value; extra2 and currency follow unlabelled, and a null string
        // prints as "null".
        log(category, member, "action=" + action + " label=" + label + " value=" + extra1 + " " + extra2 + " " + currency);
    }

    @Override
    public void sendPageView(String pageName, PageType pageType, Map<String, String> contextValues, HLMember member) {
        log("page " + pageName, member, "page_type=" + pageType + " " + text(contextValues));
    }

    private void log(String name, HLMember member, String attributes) {
        // A null member drops the member part, so events sent without one carry no id.
        Log.i(tag, packageName + " " + name + (member != null ? " member=" + member.memberId : "") + " " + attributes);
    }

    private String text(Map<String, String> values) {
        // Null gives an empty string; otherwise the map's toString, which for the JDK maps reads
        // like {key=value, key2=value2}.
        return values != null ? values.toString() : "";
    }
}

/*
 * Turns each tracker callback into one call of record, which sets the New Relic user id from the
 * member and records a custom event; page views become breadcrumbs instead. Callers' string maps
 * are first copied by copy into new Object maps, so the fields added here never touch the caller's
 * map, and a null map gives an empty attribute set.
 */
package com.zallera.mcom.domain.analytics;

import com.newrelic.agent.android.NewRelic;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.EventName;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker.PageType;

import java.util.HashMap;
import java.util.Map;

/**
 * Records screens as New Relic breadcrumbs and app events as custom events of type "HLEvent", so
 * a crash or slow interaction can be read together with what the shopper did. The member id is
 * kept as the New Relic user id. Nothing is sent while the agent has not been started.
 */
public class HLNewRelicTracker implements HLAnalyticsTracker.Tracker {

    private static final String EVENT_TYPE = "HLEvent";

    @Override
    public void sendEvent(EventName eventName, TrackingProduct product, HLMember member) {
        Map<String, Object> attributes = new HashMap<>();
        if (product != null) {
            // Both product and cart-item events send style_id through String.valueOf, so it
            // arrives as text whichever event carries it.
            attributes.put("style_id", String.valueOf(product.styleId()));
            attributes.put("sku", String.valueOf(product.sku()));
        }
        record(eventName.name(), member, attributes);
    }

    @Override
    public void sendEvent(EventName eventName, CartItem cartItem, HLMember member) {
        Map<String, Object> attributes = new HashMap<>();
        if (cartItem != null) {
            attributes.put("style_id", String.valueOf(cartItem.styleId));
            // Quantity is put as it is, not turned into text, unlike style_id.
            attributes.put("quantity", cartItem.quantity);
        }
        record(eventName.name(), member, attributes);
    }

    @Override
    public void sendEvent(EventName eventName, Order order, HLMember member, Map<String, String> extraData) {
        // Building on a copy leaves extraData unchanged. On a key clash, the order_id and total
        // put after it win: an extraData "total" of "0" is replaced by the order's total.
        Map<String, Object> attributes = copy(extraData);
        // The inner order can be null when the outer one is not; then only the copied extraData is
        // sent.
        if (order != null && order.order != null) {
            attributes.put("order_id", order.order.order_id);
            attributes.put("total", order.order.getTotal());
        }
        record(eventName.name(), member, attributes);
    }

    @Override
    public void sendEvent(EventName eventName, CheckoutSummary checkoutSummary, HLMember member, Map<String, String> params) {
        record(eventName.name(), member, copy(params));
    }

    @Override
    public void sendEvent(EventName category, Map<String, String> extraData) {
        // No member is passed, so the user id stays whatever an earlier event set.
        record(category.name(), null, copy(extraData));
    }

    @Override
    public void sendEvent(EventName eventName, HLMember member, Map<String, String> extraParams) {
        record(eventName.name(), member, copy(extraParams));
    }

    @Override
    public void sendDynamicEvent(String dynamicEventName, HLMember member, Map<String, String> params) {
        record(dynamicEventName, member, copy(params));
    }

    @Override
    public void sendEvent(String category, String label, String action, Map<String, String> extraParams) {
        Map<String, Object> attributes = copy(extraParams);
        // Action and label are put after the copy, so they replace same-named keys in extraParams.
        // String.valueOf sends a null action as the text "null".
        attributes.put("action", String.valueOf(action));
        attributes.put("label", String.valueOf(label));
        record(category, null, attributes);
    }

    @Override
    public void sendEvent(String category, String action, String label, String extra1, HLMember member, String extra2, String currency) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("action", String.valueOf(action));
        attributes.put("label", String.valueOf(label));
        record(category, member, attributes);
    }

    @Override
    public void sendPageView(String pageName, PageType pageType, Map<String, String> contextValues, HLMember member) {
        Map<String, Object> attributes = copy(contextValues);
        // Page_type is written last, so it overrides a page_type key in contextValues. A null
        // pageType becomes an empty string, and a null pageName becomes the breadcrumb name
        // "null".
        attributes.put("page_type", pageType != null ? pageType.name() : "");
        NewRelic.recordBreadcrumb(String.valueOf(pageName), attributes);
    }

    private void record(String name, HLMember member, Map<String, Object> attributes) {
        // The user id is only ever set here, never cleared. A null member or memberId leaves the
        // previous id in place.
        if (member != null && member.memberId != null) {
            NewRelic.setUserId(member.memberId);
        }
        // Every event shares the type HLEvent, and only the name tells events apart, for example
        // an EventName constant's name().
        NewRelic.recordCustomEvent(EVENT_TYPE, String.valueOf(name), attributes);
    }

    private Map<String, Object> copy(Map<String, String> values) {
        // Object values let callers add non-text fields, such as quantity and total, next to the
        // copied strings.
        Map<String, Object> attributes = new HashMap<>();
        if (values != null) {
            attributes.putAll(values);
        }
        return attributes;
    }
}

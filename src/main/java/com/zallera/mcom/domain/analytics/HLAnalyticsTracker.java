/*
 * Fans analytics calls out to a list of registered Tracker implementations. Callers register
 * trackers with add, which returns this for chaining. Each send method loops over the current list
 * and calls one Tracker overload, attaching the member from MemberService where that overload
 * takes one. doNotSellMyInfo drops HLGoogleTracker, HLSalesForceTracker and HLTealiumTracker
 * instances from the list, so later events reach only the trackers that remain.
 */
package com.zallera.mcom.domain.analytics;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.account.MemberService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HLAnalyticsTracker {

    /**
     * getMember is called inside each loop, once per tracker per event, so every event carries
     * whatever the service returns at send time.
     */
    MemberService memberService;

    public HLAnalyticsTracker(MemberService service) {
        memberService = service;
    }

    /**
     * Trackers receive each event in insertion order. Duplicates are allowed, and a tracker added
     * twice receives every event twice.
     */
    private List<Tracker> trackers = new ArrayList<>();

    public HLAnalyticsTracker add(Tracker listener) {
        trackers.add(listener);
        return this;
    }

    public void doNotSellMyInfo() {
        if (trackers != null && trackers.size() > 0) {
            // An explicit Iterator is used because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator<Tracker> iterator = trackers.iterator();

            while (iterator.hasNext()) {
                Tracker tracker = iterator.next();

                // Matching is by runtime type, so subclasses of these trackers are removed too. A
                // removed tracker receives events again only if add is called with it again.
                if (tracker instanceof HLGoogleTracker
                        || tracker instanceof HLSalesForceTracker
                        || tracker instanceof HLTealiumTracker) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Implementations must handle every overload, because each send method of the outer class
     * calls exactly one of them.
     */
    public interface Tracker {
        void sendEvent(EventName eventName, TrackingProduct product, HLMember member);
        void sendEvent(EventName eventName, CartItem orderInfo, HLMember member);
        void sendEvent(EventName eventName, Order orderInfo, HLMember member, Map<String, String> extraData);
        void sendEvent(EventName eventName, CheckoutSummary checkoutSummary, HLMember member, Map<String, String> params);
        void sendEvent(EventName category, Map<String, String> extraData);
        void sendEvent(EventName eventName, HLMember member, Map<String, String> extraParams);
        void sendDynamicEvent(String dynamicEventName, HLMember member, Map<String, String> params);
        void sendEvent(String category, String label, String action, Map<String, String> extraParams);
        /**
         * The arguments are positional: the outer sendEvent passes its value as extra1, its
         * currency as extra2, and its currencySymbol as currency.
         */
        void sendEvent(String category, String action, String label, String extra1, HLMember member, String extra2, String currency);
        void sendPageView(String pageName, PageType pageType, Map<String, String> contextValues, HLMember member);
    }

    public void sendProductEvent(EventName eventName, TrackingProduct p) {
        for (Tracker t : trackers) {
            t.sendEvent(eventName, p, memberService.getMember());
        }
    }

    public void sendOrderEvent(EventName eventName, Order order, Map<String, String> extraData) {
        for (Tracker t : trackers) {
            t.sendEvent(eventName, order, memberService.getMember(), extraData);
        }
    }

    public void sendMemberEvent(EventName eventName) {
        for (Tracker t : trackers) {
            // Params are passed as null, so implementations of this overload must accept a null
            // map.
            t.sendEvent(eventName, memberService.getMember(), null);
        }
    }

    /**
     * Takes a free-form string instead of an EventName, so the event name is not limited to the
     * enum's constants.
     */
    public void sendMemberDynamicEvent(String dynamicEventName, Map<String, String> params) {
        for (Tracker t : trackers) {
            t.sendDynamicEvent(dynamicEventName, memberService.getMember(), params);
        }
    }

    public void sendMemberEvent(EventName eventName, Map<String, String> params) {
        for (Tracker t : trackers) {
            t.sendEvent(eventName, memberService.getMember(), params);
        }
    }

    public void sendCartItemEvent(EventName eventName, CartItem orderInfo) {
        for (Tracker t : trackers) {
            t.sendEvent(eventName, orderInfo, memberService.getMember());
        }
    }

    /**
     * Along with sendClickEvent, this is the only path that attaches no member.
     */
    public void sendEvent(EventName category, Map<String, String> extraData) {
        for (Tracker t : trackers) {
            t.sendEvent(category, extraData);
        }
    }

    public void sendEvent(String category, String action, String label, String value, String currency, String currencySymbol) {
        for (Tracker t : trackers) {
            t.sendEvent(category, action, label, value, memberService.getMember(), currency, currencySymbol);
        }
    }

    public void sendCheckoutEvent(EventName eventName, CheckoutSummary checkoutSummary) {
        for (Tracker t : trackers) {
            // This path has no extra params, so trackers receive null for the map.
            t.sendEvent(eventName, checkoutSummary, memberService.getMember(), null);
        }
    }

    /**
     * label and action reach the Tracker in that order. No member is attached.
     */
    public void sendClickEvent(String category, String label, String action, Map<String, String> extraParams) {
        for (Tracker t : trackers) {
            t.sendEvent(category, label, action, extraParams);
        }
    }

    public void sendView(String pageName, PageType pageType) {
        // Delegates with null contextValues, so sendPageView implementations must accept a null
        // map.
        sendView(pageName, pageType, null);
    }

    public void sendView(String pageName, PageType pageType, Map<String, String> contextValues) {
        for (Tracker t : trackers) {
            t.sendPageView(pageName, pageType, contextValues, memberService.getMember());
        }
    }

    public enum EventCategory {
        ACCOUNT,
        REVIEWS,
        ACQUISITION,
        CHECKOUT,
        SEARCH,
        CATALOG,
        PRODUCT,
        PROMO,
        HL_MIGRATION
    }

    public enum EventAction {
        WAS_HELPFUL,
        VIEW_MORE,
        WRITE_REVIEWS,
        CLICK_REVIEWS,
        SCAN_AND_BUY,
        IN_STORE_COUPON,
        SIGNUP_CLICK,
        LOGIN_CLICK,
        LOGIN_SIGNUP_CLICK,
        SIGNUP_LOGIN_CLICK,
        ACCOUNT_LOGIN_CLICK,
        RESETPASSWORD_LOGIN_CLICK,
        CHECKOUT_SENT_FORGOT_PASSWORD_LOGIN_CONTINUE,
        ACCOUNT_LOGIN_FORGOT_PASSWORD_CLICK,
        ACCOUNT_LOGIN_FORGOT_PASSWORD_RESET,
        CHECKOUT_LOGIN_FORGOT_PASSWORD_RESET,
        ACCOUNT_LOGIN_FORGOT_PASSWORD_SIGNUP_CLICK,
        ACCOUNT_LOGIN_FORGOT_PASSWORD_LOGIN_CLICK,
        CHECKOUT_LOGIN,
        CHECKOUT_GUEST_EDIT,
        CHECKOUT_GUEST_NEXT,
        CHECKOUT_LOGIN_CONTINUE,
        CHECKOUT_GUEST_CONTINUE,
        CHECKOUT_LOGIN_FORGOT_PASSWORD_CLICK,
        EVENT_SELECTION,
        RECENT_SELECTION,
        SEARCH_SUBMITTED,
        AUTOSUGGESTION,
        SORT_BY,
        CLICK_POSITION,
        MODEL_SHOWN,
        VERIFY_LOYALTY_STATUS,
        DECLINE_TO_VERIFY,
        LOYALTY_STATUS_VERIFIED,
        PAYMENT_NEW_PAYPAL_EXPRESS,
        PAYMENT_NEW_PAYPAL,
        PAYPAL_EXPRESS,
        PAYPAL,
        PAYMENT_REAUTH_PAYPAL,
        ADD_SHIPPING,
        ADD_BILLING,
        PRIVACY_CLICKED,
        DO_NOT_TRACK,
        PROMO_CLICK,
        APPLY,
        REDEEM,
        DOWNLOAD,
        MAYBE_LATER,
        CLOSE
    }

    public enum EventLabel {
        NOT_SPECIFIED,
        ANONYMOUS_CART,
        GUEST_CHECKOUT,
        LOYALTY_EA_ACCESS,
        PAYMENT_METHOD,
        GENIUS_DEAL,
        GENIUS_DEAL_DIGITAL,
        GENIUS_DEAL_STORE,
        MODAL,
        FORCE_UPDATE_MODAL,
        BANNER
    }

    /**
     * Passed unchanged to Tracker.sendPageView by sendView.
     */
    public enum PageType {
        CATALOG,
        CATALOG_FLASH,
        CATALOG_SEARCH,
        CATALOG_BRAND,
        CATEGORY,
        CATEGORY_EVENT,
        MEMBER_CARE,
        TERMS,
        ACCOUNT,
        HOMEPAGE,
        PRODUCT,
        CART,
        CHECKOUT,
        ORDER_CONFIRMATION,
        FIT_PREDICTOR,
        ZALLERA,
        SCAN_AND_BUY,
        NORDSTORM_REWARDS
    }

    /**
     * Passed unchanged as the first argument to every EventName-based Tracker overload.
     */
    public enum EventName {
        USER_CLICK,
        USER_LOGIN,
        USER_REGISTER,
        PRODUCT_VIEW,
        CART_ADD,
        CART_REMOVE,
        SEARCH,
        ORDER_CONFIRMATION,
        APP_BACKGROUND,
        EXPEDITED_SHIPPING,
        APP_FOREGROUND,
        IN_STORE_COUPON,
        INITIATE_CHECKOUT,
        STORE_MODE,
        PROMOTION_DATA
    }
}

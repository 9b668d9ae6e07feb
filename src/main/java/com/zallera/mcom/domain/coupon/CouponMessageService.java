/*
 * Holds the current in-store coupon message in a BehaviorRelay and keeps a JSON copy of it in
 * preferences. Call loadExisting first: it emits the saved message if it is still valid, and
 * otherwise subscribes once to the config service, which may supply a coupon to save and emit. The
 * mark-seen and mark-used methods update flags on the relay's current value, persist it, and
 * re-emit it or clear it. Subscribers receive updates through addSubscriber.
 */
package com.zallera.mcom.domain.coupon;

import com.google.gson.Gson;
import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.HLStringFormatter;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import rx.Subscription;

@Instrumented
public class CouponMessageService {

    private BehaviorRelay<HLCouponMessage> message;
    private PreferenceHelper prefs;
    private Gson gson;
    private final HLABConfigService hlAbConfigService;

    public CouponMessageService(BehaviorRelay<HLCouponMessage> behaviorRelay,
                                PreferenceHelper prefs,
                                Gson gson,
                                HLABConfigService hlAbConfigService) {
        this.message = behaviorRelay;
        this.prefs = prefs;
        this.gson = gson;
        this.hlAbConfigService = hlAbConfigService;
    }

    public void loadExisting() {
        HLCouponMessage existingMessage = loadExistingMessage();
        // A valid message is unused and inside both date windows. A missing or invalid one falls
        // back to the config service, which is handed the saved message so a coupon with the same
        // id is not saved again.
        if (existingMessage != null && existingMessage.isValid()) {
            message.call(existingMessage);
        } else {
            hlAbConfigService.addSubscriber(new HLABConfigSubscriber(existingMessage));
        }
    }

    private HLCouponMessage loadExistingMessage() {
        String messageJson = prefs.getStringValue(PreferenceHelper.COUPON_MESSAGE);
        try {
            // A missing key yields null, and parse failures are logged and also yield null, so
            // corrupt data is handled like no data.
            return (messageJson == null) ? null
                    : GsonInstrumentation.fromJson(gson, messageJson, HLCouponMessage.class);
        } catch (Exception ex) {
            HLLog.d("could not load beacon message");
            return null;
        }
    }

    public void markCouponUsed() {
        // getValue is the last emitted value, or null before any emission or after a previous
        // markCouponUsed cleared it.
        HLCouponMessage couponMessage = message.getValue();
        if (couponMessage != null) {
            couponMessage.used = true;
            // The message is persisted with used set, so isValid fails on the next loadExisting
            // and it is not restored. Emitting null then clears it for subscribers.
            prefs.setValue(PreferenceHelper.COUPON_MESSAGE, GsonInstrumentation.toJson(gson, couponMessage));
            message.call(null);
        }
    }

    public void markCouponSeen() {
        HLCouponMessage couponMessage = message.getValue();
        // The seen check turns repeat calls into no-ops, with no extra write or emission.
        if (couponMessage != null && !couponMessage.seen) {
            couponMessage.seen = true;
            prefs.setValue(PreferenceHelper.COUPON_MESSAGE, GsonInstrumentation.toJson(gson, couponMessage));
            message.call(couponMessage);
        }
    }

    private void saveCouponMessage(HLCouponMessage couponMessage) {
        // "today" is replaced with today's date and the time fixed at 23:59. This branch skips the
        // isValid check and always saves.
        if (couponMessage.installDatePlusExpiration.equalsIgnoreCase("today")) {
            couponMessage.installDatePlusExpiration =
                    HLStringFormatter.formatDate(HLCouponMessage.DATE_FORMAT_END_OF_DAY, new Date());
        } else if (!couponMessage.isValid()) {
            HLLog.d("Coupon is not valid");
            return;
        }
        prefs.setValue(PreferenceHelper.COUPON_MESSAGE, GsonInstrumentation.toJson(gson, couponMessage));
        message.call(couponMessage);
    }

    public Subscription addSubscriber(DefaultSubscriber<HLCouponMessage> subscriber) {
        // A BehaviorRelay replays its latest value to each new subscriber before later updates.
        return message.subscribe(subscriber);
    }

    private class HLABConfigSubscriber extends DefaultSubscriber<HLABConfig> {
        /**
         * The message read from preferences, which may be null or already invalid.
         */
        final HLCouponMessage currentMessage;

        public HLABConfigSubscriber(HLCouponMessage message) {
            this.currentMessage = message;
        }

        @Override
        public void onError(Throwable e) {
            // A config error clears the coupon for subscribers, and this subscriber then stops
            // listening.
            message.call(null);
            unsubscribe();
        }

        @Override
        public void onNext(final HLABConfig hlABConfig) {
            if (hlABConfig.in_store_coupon != null && hlABConfig.in_store_coupon.isValid()) {
                // A valid config coupon is saved only if its id differs from the stored one. With
                // the same id nothing is emitted, so the relay keeps its current value.
                if (currentMessage == null
                        || !currentMessage.coupon_id.equalsIgnoreCase(hlABConfig.in_store_coupon.coupon_id)) {
                    saveCouponMessage(hlABConfig.in_store_coupon);
                }
            } else {
                message.call(null);
            }
            // Only the first config value is handled for each loadExisting call.
            unsubscribe();
        }
    }
}

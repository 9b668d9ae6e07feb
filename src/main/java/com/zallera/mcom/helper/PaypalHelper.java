package com.zallera.mcom.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zallera.mcom.data.account.HLPaypalBA;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.jakewharton.rxrelay.PublishRelay;

import rx.Subscription;

/**
 * Runs the PayPal billing-agreement flow for checkout: fetch a client token from the app's API,
 * hand it to the listener to open PayPal, then publish the outcome as a StatefulResponse. IDLE
 * with a null response means the shopper cancelled, IDLE with a body is the executed agreement,
 * ERROR means the token could not be had.
 *
 * PayPal itself is a payment service that can't be reached here, so the PayPal step is a plain
 * stand-in: it always comes back unpaid, as a cancel, and no agreement is executed.
 */
public class PaypalHelper {

    /**
     * Gets the client token once initPaypal has it, to open the PayPal step with.
     */
    public interface paypalHelperListener {
        void showPaypalFragment(String token);
    }

    private final MemberService memberService;

    private final PublishRelay<StatefulResponse<HLPaypalBA>> paypal = PublishRelay.create();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private paypalHelperListener listener;

    /**
     * An outcome that came while nobody was subscribed, e.g. while checkout waited to resume. It
     * goes to the next subscriber once.
     */
    private StatefulResponse<HLPaypalBA> pendingResult;

    public PaypalHelper(MemberService memberService) {
        this.memberService = memberService;
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<HLPaypalBA>> subscriber) {
        Subscription subscription = paypal.subscribe(subscriber);
        if (pendingResult != null) {
            StatefulResponse<HLPaypalBA> result = pendingResult;
            pendingResult = null;
            subscriber.onNext(result);
        }
        return subscription;
    }

    /**
     * The latest listener replaces an earlier one, so only the screen that started the flow opens
     * PayPal.
     */
    public void addListener(paypalHelperListener listener) {
        this.listener = listener;
    }

    public void initPaypal() {
        pendingResult = null;
        memberService.getPaypalAuthToken(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String token) {
                if (token != null && !token.isEmpty() && listener != null) {
                    listener.showPaypalFragment(token);
                } else {
                    publish(new StatefulResponse<>(null, SubscriberState.ERROR));
                }
            }

            @Override
            public void onError(Throwable e) {
                HLLog.e(e, "PAYPAL_HELPER - auth token");
                publish(new StatefulResponse<>(null, SubscriberState.ERROR));
            }
        });
    }

    /**
     * Opens the PayPal step for the client token. The stand-in answers as a shopper who cancels:
     * the outcome is posted after the caller has returned, so the screen has marked itself as
     * waiting for PayPal first.
     */
    public void openPaypalFragment(Activity activity, String token) {
        HLLog.i("PayPal is not available, billing agreement cancelled");
        mainHandler.post(() -> publish(new StatefulResponse<>(null, SubscriberState.IDLE)));
    }

    private void publish(StatefulResponse<HLPaypalBA> result) {
        if (paypal.hasObservers()) {
            paypal.call(result);
        } else {
            pendingResult = result;
        }
    }
}

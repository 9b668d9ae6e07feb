/*
 * Sends a gift card code and pin to CheckoutService and passes the outcome to whatever view is
 * attached at that moment. attachView sets the view, and detachView clears it and unsubscribes
 * every pending request. Each GiftCardSubscriber callback checks for a view before using it. A
 * success string becomes the confirmation text. A failure shows the message from the API error
 * body, or a fixed fallback text when that body cannot be read.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;

import rx.subscriptions.CompositeSubscription;

public class CheckoutGiftcardPresenter implements CheckoutGiftCardContract.Mediator {

    private CompositeSubscription subscriptions;

    private CheckoutGiftCardContract.View view;

    private CheckoutService service;

    public CheckoutGiftcardPresenter(CheckoutService service) {

        this.service = service;
        // A single composite holds every request started by this presenter, so one clear() in
        // detachView cancels them all.
        this.subscriptions = new CompositeSubscription();
    }


    public void sendGiftCard(String code, String pin) {
        if (this.view != null) {
            // With no view attached the request is still sent, but its result will be discarded
            // because the subscriber finds no view.
            this.view.showLoading("Applying...");
        }

        subscriptions.add(service.applyGiftcard(code, pin, new GiftCardSubscriber()));
    }

    @Override
    public void attachView(CheckoutGiftCardContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // In RxJava 1, clear() unsubscribes the requests and leaves the composite usable, so later
        // sendGiftCard calls after a reattach still get tracked.
        this.subscriptions.clear();
    }

    final class GiftCardSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
                ApiException exception = (ApiException) e;
                String msg;
                try {
                    // Any failure while reading the body is caught, including a null body or
                    // message lookup. For example, if getErrorBodyAs returns null, the
                    // NullPointerException is caught here and the user sees the generic message.
                    msg = exception.getErrorBodyAs(HLApiV3Error.class).getErrorMessage();
                } catch (Exception ex) {
                    HLLog.e(ex, "CHECKOUT_SERVICE - GiftCard Error");
                    msg = "We were unable to complete your request.\nPlease double-check your Note/Gift Card and try again.";
                }
                view.showErrorMessage(msg);
            }
        }

        /**
         * Loading is hidden only on onNext or onError; onCompleted only defers to
         * DefaultSubscriber.
         */
        @Override
        public void onNext(String message) {
            if (view != null) {
                view.hideLoading();
                view.showConfirmation(message);
            }
        }
    }

}

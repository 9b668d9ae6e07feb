package com.zallera.mcom.ui.checkout.shippingoptions;

import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.checkout.model.CheckoutCart;
import com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.checkout.CheckoutContract;
import com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Lists the cart's shipping service types from the checkout summary and changes the selected one.
 * A change updates the cached summary, which emits the list again with the new selection, so the
 * rows redraw from that second emission.
 */
public class CheckoutShippingOptionsPresenter implements CheckoutContract.ShippingOptionsMediator {
    private CheckoutContract.ShippingOptionsView view;
    private CheckoutService service;
    private HLAnalyticsTracker tracker;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public CheckoutShippingOptionsPresenter(CheckoutService service, HLAnalyticsTracker tracker) {
        this.service = service;
        this.tracker = tracker;
    }

    /**
     * Subscribes to the summary the checkout screen loaded; its current value arrives at once.
     */
    @Override
    public void attachView(CheckoutContract.ShippingOptionsView view) {
        this.view = view;
        subscriptions.add(service.checkoutShippingOptions(new ShippingOptionsSubscriber()));
        tracker.sendView("shipping_options", HLAnalyticsTracker.PageType.CHECKOUT);
    }

    @Override
    public void detachView() {
        this.view = null;
        // clear() keeps the composite usable for the next attach.
        subscriptions.clear();
    }

    /**
     * Called by a tapped row. Tapping the option already selected sends nothing.
     */
    public void selectOption(CheckoutCartShippingType shippingType) {
        if (view == null || shippingType == null || shippingType.type == null || shippingType.type.selected) {
            return;
        }
        view.showLoading("Updating shipping...");
        Map<String, String> params = new HashMap<>();
        params.put("shipping_service_id", String.valueOf(shippingType.type.shipping_service_id));
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT.name().toLowerCase(),
            "shipping_option", shippingType.type.description, params);
        subscriptions.add(service.updateShippingType(shippingType.type.shipping_service_id, new UpdateShippingSubscriber()));
    }

    private List<HLRecyclerCell> buildShippingOptions(List<CheckoutCartServiceTypes> serviceTypes) {
        List<HLRecyclerCell> cells = new ArrayList<>();
        for (CheckoutCartServiceTypes type : serviceTypes) {
            cells.add(new CheckoutCartShippingType(type, this));
        }
        return cells;
    }

    final class ShippingOptionsSubscriber extends DefaultSubscriber<List<CheckoutCartServiceTypes>> {

        /**
         * A summary without a cart gives null, shown as an empty list. One option or none means
         * only standard shipping is offered.
         */
        @Override
        public void onNext(List<CheckoutCartServiceTypes> serviceTypes) {
            if (view != null) {
                List<CheckoutCartServiceTypes> types = serviceTypes != null ? serviceTypes : new ArrayList<>();
                view.showShippingOptions(buildShippingOptions(types));
                view.showNoExpeditedOptions(types.size() <= 1);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
                view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
            }
        }
    }

    /**
     * The new list comes through ShippingOptionsSubscriber; this one only ends the loading state
     * or reports the error.
     */
    final class UpdateShippingSubscriber extends DefaultSubscriber<CheckoutCart> {

        @Override
        public void onNext(CheckoutCart cart) {
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
                String message = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                try {
                    HLApiV3Error error = ((ApiException) e).getErrorBodyAs(HLApiV3Error.class);
                    if (error != null && error.getErrorMessage() != null) {
                        message = error.getErrorMessage();
                    }
                } catch (Exception ex) {
                    HLLog.e(ex, "CHECKOUT_SERVICE - Shipping option error");
                }
                view.showErrorMessage(message);
            }
        }
    }
}

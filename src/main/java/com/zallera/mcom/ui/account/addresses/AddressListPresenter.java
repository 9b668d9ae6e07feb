/*
 * Connects the address list screen to AddressService. attachView registers an AddressSubscriber
 * that forwards list results and errors to the view, and loadAddresses asks the service to publish
 * them. Changes to the default go to the service, and a default shipping address is also kept in
 * PreferenceHelper. detachView drops the view and unsubscribes, so attachView must be called again
 * before results can reach a view.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.AddressService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class AddressListPresenter implements AddressContract.ListMediator {

    private AddressService              service;
    private AddressContract.ListView    view;
    private Subscription                subscription;

    public AddressListPresenter(AddressService service) {
        this.service = service;
    }

    @Override
    public void attachView(AddressContract.ListView view) {
        this.view = view;
        // Each attach registers a new subscriber, and detachView unsubscribes it again.
        subscription = service.addSubscriber(new AddressSubscriber());
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void loadAddresses() {
        service.loadAddresses();
    }

    @Override
    public void changeDefaultAddress(HLAddress address) {
        // Only Paypal entries send the analytics event, with the member id as its parameter. The
        // service updates the default in every case.
        if ((view != null) && (address.isPaypal())) {
            // Paypal event
            Map<String,String> params = new HashMap<>();
            params.put("member_id", PreferenceHelper.getInstance().getMemberId());

            view.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT,
                    HLAnalyticsTracker.EventLabel.PAYMENT_METHOD, HLAnalyticsTracker.EventAction.PAYPAL, params);
        }
        service.updateDefaultAddress(address);
    }

    @Override
    public void saveDefaultShippingAddress(HLAddress address, boolean isShipping) {
        // Billing calls are ignored. A null address clears the stored default.
        if (isShipping) {
            ShippingAddress shippingAddress = address == null ? null : (ShippingAddress) address;
            PreferenceHelper prefs = PreferenceHelper.getInstance();
            prefs.setMemberDefaultAddress(shippingAddress);
        }
    }

    @Override
    public void removeAddress(final HLAddress address) {
        service.removeAddress(address.getId());
    }

    @Override
    public void editAddress(ShippingAddress address) {
        if (view != null) {
            view.showEditAddress(address);
        }
    }

    final class AddressSubscriber extends DefaultSubscriber<StatefulResponse<List<HLAddress>>> {

        @Override
        public void onNext(StatefulResponse<List<HLAddress>> response) {

            // States other than IDLE and ERROR are ignored. The view is used without a null check,
            // so results are expected only between attach and detach.
            SubscriberState state = response.state;
            if (state == SubscriberState.IDLE) {
                view.showCurrentAddresses(response.response);
            } else if (state == SubscriberState.ERROR) {
                view.showErrorMessage(response.errorMessage);
            }
        }
    }
}

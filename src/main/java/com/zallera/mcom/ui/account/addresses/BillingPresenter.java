/*
 * Connects the billing-address view to the billing service. View actions go to the service, and
 * results come back asynchronously through a subscriber that is registered when the view attaches.
 * attachView must run before loads so that the subscriber is listening, and detachView drops the
 * view and cancels that subscription.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import java.util.List;

import rx.Subscription;

public class BillingPresenter implements BillingContract.Mediator {

    private BillingContract.View view;
    private BillingService service;
    private Subscription subscription;

    public BillingPresenter(final BillingService service) {
        this.service = service;
    }

    @Override
    public void loadBilling() {
        // This only starts the load; the resulting list reaches the view through
        // BillingSubscriber, not through a return value.
        service.loadAddresses();
    }

    @Override
    public void changeDefaultBilling(final BillingAddress address) {
        service.updateDefaultAddress(address);
    }

    @Override
    public void editBilling(final BillingAddress address) {

    }

    @Override
    public void removeBilling(final BillingAddress address) {
        // The service removes by id, so only the address's id is passed on.
        service.removeAddress(address.getId());
    }

    @Override
    public void attachView(BillingContract.View object) {

        view = object;
        // The subscription is kept so that detachView can cancel it; the view is assigned first
        // because the subscriber reads it when events arrive.
        subscription = service.addSubscriber(new BillingSubscriber());

    }

    @Override
    public void detachView() {

        view = null;
        if (null != subscription) {
            subscription.unsubscribe();
        }
    }

    final class BillingSubscriber extends DefaultSubscriber<StatefulResponse<List<BillingAddress>>> {

        @Override
        public void onNext(final StatefulResponse<List<BillingAddress>> billingAddressUserResponse) {

            // An IDLE response carries the loaded list and an ERROR response carries a message;
            // any other state is ignored.
            if (billingAddressUserResponse.state == SubscriberState.IDLE) {
                view.showCurrentCards(billingAddressUserResponse.response);
            }
            else if (billingAddressUserResponse.state == SubscriberState.ERROR) {

                view.showErrorMessage(billingAddressUserResponse.errorMessage);
            }
        }
    }
}

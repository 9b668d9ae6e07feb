/*
 * Groups the view and presenter interfaces for the address screens. View and Mediator cover a
 * single address form, while ListView and ListMediator cover the list of saved addresses.
 * AddressType tells a list whether it holds billing or shipping entries.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;
import java.util.Map;

public class AddressContract {

    /**
     * In the list fragment, BILLING cards show a card-type icon and no edit button. SHIPPING cards
     * hide the icon and can be edited.
     */
    public enum AddressType {
        BILLING,
        SHIPPING
    }

    interface View extends PresenterView {
        void showErrorMessage(String message);
        void showSuccessfulUpdate();
        void showInvalidAddressDialog(HLAddressForm address);
        void showCity(String city);
        void showState(String state);
        /**
         * The argument is the progress text, such as "Saving.." from submitAddress.
         */
        void showLoading(String progress);
        void hideLoading();
    }

    interface ListView extends PresenterView {
        void showCurrentAddresses(List<HLAddress> addresses);
        void showErrorMessage(String message);
        void showEditAddress(ShippingAddress address);

        void sendClickEvent(HLAnalyticsTracker.EventCategory category, HLAnalyticsTracker.EventLabel eventLabel,
                            HLAnalyticsTracker.EventAction eventAction, Map<String, String> parameters);
    }


    interface Mediator extends Presenter<View> {
        void submitAddress(HLAddressForm address);
        /**
         * pageType takes one of AccountAddressPresenter's KEY_ constants: 0 for new billing, 1 for
         * new shipping, 2 for editing a shipping address.
         */
        void validateAndSubmitAddress(HLAddressForm address, int pageType);
        void updateAddress(HLAddressForm address);
        void attachView(View view);
        void detachView();
        void lookupZipLocation(String zipCode);

    }

    interface ListMediator extends Presenter<ListView> {
        void loadAddresses();
        void changeDefaultAddress(HLAddress address);
        /**
         * A null address clears the stored default. Only calls with isShipping true change
         * anything.
         */
        void saveDefaultShippingAddress(HLAddress address, boolean isShipping);
        void removeAddress(HLAddress address);
        void attachView(ListView view);
        void detachView();
        void editAddress(ShippingAddress address);
    }

}

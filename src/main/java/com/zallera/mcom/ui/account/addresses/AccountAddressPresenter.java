/*
 * Drives the single-address form: it validates, saves or updates an address through
 * AddressService, fills city and state from a zip lookup, and reports progress, success and errors
 * to the attached view. validateAndSubmitAddress is the usual entry point. Its
 * AddressValidatorSubscriber calls submitAddress or updateAddress once validation answers,
 * choosing by page type. After a successful save or update, the form is copied into a
 * ShippingAddress and stored as the member default in PreferenceHelper. Each callback checks that
 * a view is attached first. A result that arrives after detachView therefore neither reaches the
 * screen nor changes the stored default.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.AddressService;
import com.zallera.mcom.domain.account.ZipCodeService;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import retrofit2.Response;

import rx.Subscription;

public class AccountAddressPresenter implements AddressContract.Mediator {

    AddressService service;
    ZipCodeService zipCodeService;
    private PreferenceHelper prefs;

    AddressContract.View view;
    Subscription subscription;

    /**
     * Page-type codes passed to validateAndSubmitAddress. They decide what
     * AddressValidatorSubscriber does after validation: 0 does nothing more, 1 submits a new
     * address, 2 updates an existing one.
     */
    static final int KEY_NEW_BILLING = 0;
    static final int KEY_NEW_SHIPPING = 1;
    static final int KEY_EDIT_SHIPPING = 2;

    public AccountAddressPresenter(AddressService service, ZipCodeService zipCodeService, PreferenceHelper preferenceHelper) {
        this.service = service;
        this.zipCodeService = zipCodeService;
        this.prefs = preferenceHelper;
    }

    @Override
    public void submitAddress(HLAddressForm address) {
        // A null cardNumber means the form carries no card. Otherwise spaces are removed, so "1234
        // 5678" is sent as "12345678".
        if (address.cardNumber != null) {
            address.cardNumber = address.cardNumber.replace(" ", "");
        }
        // Keeps only the digits, so "(555) 123-4567" becomes "5551234567". Unlike cardNumber,
        // phone has no null check, so it must be set before this call.
        address.phone = address.phone.replaceAll("[^0-9]", "");
        if (view != null) {
            view.showLoading("Saving..");
        }
        // On success the view shows a success message and the form becomes the stored default
        // address. On failure the error goes to handleError. Both branches skip all of this once
        // the view is detached.
        service.submitNewAddress(address)
              .subscribe(response -> {
                        if (view != null) {
                            view.hideLoading();
                            view.showSuccessfulUpdate();
                            setDefaultAddress(address);
                        }
                    }
                    , error -> {
                        if (view != null) {
                            view.hideLoading();
                            if (error instanceof Throwable) {
                                handleError(((Throwable) error));
                            }
                        }
                    }
        );
    }

    @Override
    public void validateAndSubmitAddress(HLAddressForm address, int pageType) {
        // A new subscriber per call carries this form and page type until the validation result
        // arrives.
        AddressValidatorSubscriber subscriber = new AddressValidatorSubscriber(address, pageType);
        service.validateShippingAddress(address, subscriber);
    }

    @Override
    public void updateAddress(HLAddressForm address) {
        // Success and error handling match submitAddress. This path shows no loading indicator
        // first and sends the card and phone exactly as given.
        service.updateAddress(address)
              .subscribe(response -> {
                        if (view != null) {
                            view.hideLoading();
                            view.showSuccessfulUpdate();
                            setDefaultAddress(address);
                        }
                    }
                    , error -> {
                        if (view != null) {
                            view.hideLoading();
                            if (error instanceof Throwable) {
                                handleError(((Throwable) error));
                            }
                        }
                    }
        );
    }

    /**
     * Routes a validated form. A 404 opens the invalid-address dialog with the same form. Any
     * other status submits a new shipping address or updates an edited one, and the billing page
     * type takes no further step.
     */
    final class AddressValidatorSubscriber extends DefaultSubscriber<Response<Object>> {

        private HLAddressForm address;
        private int pageType;

        AddressValidatorSubscriber(HLAddressForm address, final int pageType) {
            this.address = address;
            this.pageType = pageType;
        }

        @Override
        public void onNext(Response<Object> response) {

            // If the response is null or no view is attached, routing is skipped entirely, but the
            // subscriber still unsubscribes below.
            if (view != null && (response != null)) {
                if (response.code() == 404) {
                    view.showInvalidAddressDialog(address);
                } else {
                    switch (pageType) {
                        case KEY_NEW_BILLING:
                            break;
                        case KEY_NEW_SHIPPING:
                            submitAddress(address);
                            break;
                        case KEY_EDIT_SHIPPING:
                            updateAddress(address);
                            break;
                    }
                }
            }
            // Unsubscribing after the first response makes each subscriber single-use.
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            // A failed validation call does not block the save. The form is routed exactly as it
            // would be for a non-404 response.
            switch (pageType) {
                case KEY_NEW_BILLING:
                    break;
                case KEY_NEW_SHIPPING:
                    submitAddress(address);
                    break;
                case KEY_EDIT_SHIPPING:
                    updateAddress(address);
                    break;
            }
            unsubscribe();
        }
    }

    /**
     * Only name, street lines, city, state, zip and phone are copied. Card data and any other form
     * fields are not stored as the default.
     */
    private void setDefaultAddress(HLAddressForm address) {
        ShippingAddress shippingAddress = new ShippingAddress();
        shippingAddress.firstName = address.firstName;
        shippingAddress.lastName = address.lastName;
        shippingAddress.address = address.address;
        shippingAddress.address2 = address.address2;
        shippingAddress.city = address.city;
        shippingAddress.state = address.state;
        shippingAddress.zipcode = address.zipcode;
        shippingAddress.phone = address.phone;
        prefs.setMemberDefaultAddress(shippingAddress);
    }

    @Override
    public void lookupZipLocation(String zipCode) {
        zipCodeService.lookupZipcode(zipCode)
              .subscribe(location -> {
                    // A null location leaves the city and state fields untouched.
                    if (view != null && location != null) {
                        view.showCity(location.city);
                        view.showState(location.state);
                    }
                }
                , error -> {
                    // A failed lookup leaves city and state as entered.
                }
        );
    }

    @Override
    public void attachView(AddressContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Subscription is null-checked because it may never have been set. The view is cleared
        // last, so later callbacks see it as null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        this.view = null;
    }

    /**
     * Prefers the message decoded from the HLApiV3Error body. The cast assumes every error passed
     * here is an ApiException. If decoding or reading the body throws, including when the decoded
     * body is null, the view shows HLApiV3Error.DEFAULT_ERROR_MESSAGE instead.
     */
    private void handleError(Throwable throwable) {
        ApiException exception = ((ApiException) throwable);
        String errorMessage = throwable.getMessage();
        try {
            HLApiV3Error error = exception.getErrorBodyAs(HLApiV3Error.class);
            // The body message wins when it is non-null, or when the exception has no message. For
            // example, "HTTP 400" with body message "Invalid zip" shows "Invalid zip". A body
            // message of null keeps "HTTP 400".
            if ((errorMessage == null) || (error.getErrorMessage() != null)) {
                errorMessage = error.getErrorMessage();
            }

            if (view != null) {
                view.showErrorMessage(errorMessage);
            }
        } catch (Exception e) {

            if (view != null) {
                view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
            }
        }
    }
}

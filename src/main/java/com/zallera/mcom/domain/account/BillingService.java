/*
 * Manages a member's billing entries: listing, removing, setting the default, and adding a card
 * whose number is first exchanged for a token. Address lists are pushed as StatefulResponse values
 * on a PublishRelay, and a successful removal or default change reloads the list. Adding a card
 * looks up the default shipping address through ShippingService, requests a token, copies it into
 * the form, and only then submits the billing record. Card type is derived locally from the
 * number's leading digits before each token request.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLBillingApiTask;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.account.model.MemberBillingResponse;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.vantiv.VantivApiTask;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.authn.AuthNUtils;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillingService implements AddressService<List<BillingAddress>, MemberBillingResponse> {
    private HLBillingApiTask billingTask;

    private VantivApiTask vantivApiTask;

    /**
     * Keeps no history, so subscribers only receive lists loaded after they subscribe;
     * defaultAddress relies on this by starting the load from doOnSubscribe.
     */
    private PublishRelay<StatefulResponse<List<BillingAddress>>> billing = PublishRelay.create();

    /**
     * A null or empty memberId makes loadAddresses publish an empty IDLE list without calling the
     * API.
     */
    private String memberId;

    private ShippingService shippingService;

    private PreferenceHelper prefs;

    public BillingService(String memberId,
            HLBillingApiTask billingTask,
            VantivApiTask vantivApiTask,
            ShippingService shippingService,
            PreferenceHelper prefs) {
        this.billingTask = billingTask;
        this.vantivApiTask = vantivApiTask;
        this.memberId = memberId;
        this.shippingService = shippingService;
        this.prefs = prefs;
    }

    @Override
    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<List<BillingAddress>>> subscriber) {
        return billing.subscribe(subscriber);
    }

    @Override
    public void removeAddress(int addressId) {
        // The billing id is sent as a string along with the OCP id read from preferences; on
        // success the whole list is reloaded instead of being edited locally.
        billingTask.removeBilling(String.valueOf(addressId), AuthNUtils.getOcpIdInBody(prefs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadAddresses();
                }, e -> {
                    HLLog.e(e, "BILLING_SERVICE - remove");
                    handleError(e);
                });
    }

    @Override
    public void updateDefaultAddress(HLAddress address) {
        // Uses the member id and the address's numeric id; on success the reloaded list also
        // refreshes CURRENT_BILLING_ID in preferences.
        billingTask.updateDefaultBilling(memberId, String.valueOf(address.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadAddresses();
                }, e -> {
                    HLLog.e(e, "BILLING_SERVICE -  update default");
                    handleError(e);
                });
    }

    @Override
    public Observable<MemberBillingResponse> submitNewAddress(HLAddressForm newAddress) {
        // The default shipping address id is attached to the submission. If anything upstream
        // errors, onErrorResumeNext submits again with a null address id. This covers both the
        // shipping lookup and errors raised inside sendBillingAddress, in which case the token
        // request and submit are attempted a second time.
        return shippingService.defaultAddress()
                .switchMap(address -> sendBillingAddress(newAddress, address.getId()))
                .onErrorResumeNext(e -> sendBillingAddress(newAddress, null));
    }

    private Observable<MemberBillingResponse> sendBillingAddress(HLAddressForm newAddress, Integer addressId) {
        // Card type is set on the form before the token request so that the request carries it.
        newAddress.cardType = findCardType(newAddress.cardNumber);
        return vantivApiTask.billingToken(newAddress, generateSubmissionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(vantivResponse -> {
                    String token = vantivResponse.paypageRegistrationId;
                    // A missing or empty registration id counts as a failure: the thrown
                    // ApiException ends the returned Observable with an error, and nothing is
                    // submitted.
                    if (token != null && !token.isEmpty()) {
                        newAddress.token = vantivResponse.paypageRegistrationId;
                        // The submit call gets its own io/main scheduling because flatMap runs it
                        // after the token response has arrived on the main thread.
                        return billingTask.submitBilling(memberId, newAddress, addressId, AuthNUtils.getOcpIdInBody(prefs))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                    else {
                        Throwable error = new Throwable("There was an error adding this card.  Please try again later.");
                        HLLog.e(error, "BILLING_SERVICE - vantiv response");
                        throw ApiException.unexpectedError(error);
                    }
                });
    }

    public Observable<Response<Object>> verifyBillingAndShipping(HLAddressForm newAddress, Integer addressId) {
        if (newAddress.cardNumber != null) {
            // Spaces are removed before the type lookup because findCardType parses the leading
            // digits as integers.
            newAddress.cardNumber = newAddress.cardNumber.replace(" ", "");
        }
        newAddress.cardType = findCardType(newAddress.cardNumber);
        return vantivApiTask.billingToken(newAddress, generateSubmissionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(vantivResponse -> {
                    String token = vantivResponse.paypageRegistrationId;
                    if (token != null && !token.isEmpty()) {
                        newAddress.token = vantivResponse.paypageRegistrationId;
                        // With a valid token, the form, now carrying that token, is checked by
                        // verifyShipping against the given addressId, and the caller receives the
                        // raw Response.
                        return billingTask.verifyShipping(newAddress, addressId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                    else {
                        Throwable error =
                                new Throwable("Sorry, we could not verify this card.  Please try again later.");
                        HLLog.e(error, "BILLING_SERVICE - vantiv response");
                        throw ApiException.unexpectedError(error);
                    }
                });
    }

    public Observable<HLAddress> defaultAddress() {
        // Emits the first address marked default, or null when the list is empty. The predicate
        // also accepts the null placeholder. The load starts once the relay, which replays
        // nothing, is subscribed.
        return billing.asObservable()
                .doOnSubscribe(this::loadAddresses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    // An empty or missing list becomes a single null, which the firstOrDefault
                    // predicate accepts, so the result is null rather than waiting for another
                    // emission.
                    if (response.response == null || response.response.isEmpty()) {
                        return Observable.just(null);
                    }
                    else {
                        // A non-empty list is flattened into single addresses so firstOrDefault
                        // can pick the first one with isDefault true. If none is default, the
                        // stream keeps waiting for the next list, since the relay never completes.
                        return Observable.from(response.response).cast(HLAddress.class);
                    }
                })
                .firstOrDefault(null, address -> address == null || address.isDefault());
    }

    @Override
    public void loadAddresses() {
        if (memberId == null || memberId.isEmpty()) {
            // Without a member id there is nothing to fetch, so an empty IDLE list is published
            // and subscribers still receive a state.
            billing.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.IDLE));
        }
        else {
            billingTask.getMemberBilling(memberId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A null response or null billingInfos is published as an empty list
                        // rather than as an error.
                        if (response != null && response.billingInfos != null) {
                            billing.call(new StatefulResponse<>(response.billingInfos, SubscriberState.IDLE));
                            // Only the first address with isDefault true is stored as
                            // CURRENT_BILLING_ID; the preference is left unchanged when none is
                            // default.
                            for (BillingAddress address : response.billingInfos) {
                                if (address.isDefault()) {
                                    prefs.setValue(PreferenceHelper.CURRENT_BILLING_ID, String.valueOf(address.billingId));
                                    break;
                                }
                            }
                        }
                        else {
                            billing.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.IDLE));
                        }
                    }, e -> {
                        HLLog.e(e, "BILLING_SERVICE - get billing");
                        handleError(e);
                    });
        }
    }

    private String findCardType(String ccNumber) {
        // Numbers shorter than six characters return an empty type, which also guards the
        // six-digit substring in findNordCard.
        if ((ccNumber == null) || ccNumber.length() < 6) {
            return "";
        }
        String type = findNordCard(ccNumber);
        if ((type != null) && !type.isEmpty()) {
            return type;
        }
        // Falls back to the first digit: for example, 4111111111111111 has no prefix match, and
        // its first digit 4 gives visa. First digits other than 3, 4 or 5 keep the empty string
        // returned by findNordCard.
        int firstDigit = Integer.parseInt(ccNumber.substring(0, 1));
        switch (firstDigit) {
            case 4:
                type = "visa";
                break;
            case 5:
                type = "master";
                break;
            case 3:
                type = "amex";
                break;
        }
        return type;
    }

    private String findNordCard(String ccNumber) {
        String type = "";
        // Parses the first six digits and maps the listed prefixes to the returned type strings;
        // any other prefix yields an empty string.
        int sixDigits = Integer.parseInt(ccNumber.substring(0, 6));
        switch (sixDigits) {
            case 447041:// Nordstrom Debit
                type = "ansi_nordstrom_debit";
                break;
            case 447042:// Nordstrom
            case 447043:
                type = "ansi_nordstrom_retail";
                break;
            case 404143:// Nordstrom Visa
            case 414721:
            case 424747:
            case 426638:
            case 477744:
            case 480349:
            case 480424:
            case 483183:
                type = "nordstrom_visa";
                break;
            default:
                break;
        }
        return type;
    }

    private String generateSubmissionId() {
        // Builds a zero-padded three-digit random number from 000 to 999, a dash, then the current
        // time in whole seconds: a draw of 7 at 1234567 seconds gives 007-1234567. Locale.US keeps
        // ASCII digits whatever the device locale.
        int randomNum = new Random().nextInt(1000);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        return String.format(Locale.US, "%03d-%d", randomNum, timeStamp);
    }

    private StatefulResponse<List<BillingAddress>> handleError(Throwable throwable) {
        ApiException e = (ApiException) throwable;
        StatefulResponse<List<BillingAddress>> statefulResponse =
                new StatefulResponse<>(null, SubscriberState.ERROR);
        // The default message stays when the error body cannot be read or parsed; otherwise it is
        // replaced by the server's message.
        statefulResponse.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
        try {
            HLApiV3Error error = e.getErrorBodyAs(HLApiV3Error.class);
            statefulResponse.errorMessage = error.getErrorMessage();
        }
        catch (Exception parseException) {
            HLLog.e(parseException, "BILLING_SERVICE - reading error");
        }
        return statefulResponse;
    }

    /**
     * Same mapping as handleError, but typed for a single MemberBillingResponse and logged with
     * its own tag.
     */
    private StatefulResponse<MemberBillingResponse> handleBillingResponseError(Throwable throwable) {
        ApiException e = (ApiException) throwable;
        StatefulResponse<MemberBillingResponse> statefulResponse =
                new StatefulResponse<>(null, SubscriberState.ERROR);
        statefulResponse.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
        try {
            HLApiV3Error error = e.getErrorBodyAs(HLApiV3Error.class);
            statefulResponse.errorMessage = error.getErrorMessage();
        }
        catch (Exception parseException) {
            HLLog.e(parseException, "BILLING_SERVICE - submission error");
        }
        return statefulResponse;
    }

    @Override
    public Observable<MemberBillingResponse> updateAddress(HLAddressForm address) {
        return null;
    }

    @Override
    public void validateShippingAddress(HLAddressForm address, DefaultSubscriber<Response<Object>> subscriber) {
    }
}

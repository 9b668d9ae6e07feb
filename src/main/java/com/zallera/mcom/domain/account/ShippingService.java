/*
 * Manages a member's shipping addresses. It calls the shipping API task on an IO thread and
 * delivers the results on the Android main thread. Address-list results and errors all flow
 * through one shared PublishRelay: loadAddresses pushes a StatefulResponse into it, and
 * removeAddress and updateDefaultAddress call loadAddresses after success, so subscribers from
 * addSubscriber or defaultAddress see the refreshed list. submitNewAddress, updateAddress and
 * validateShippingAddress instead hand their results straight to the caller.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLShippingApiTask;
import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.account.model.MemberShippingResponse;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.authn.AuthNUtils;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShippingService implements AddressService<List<ShippingAddress>, MemberShippingResponse> {

  private String memberId;
  private HLShippingApiTask shippingTask;
  private PreferenceHelper prefs;

  /**
   * Every list outcome, success or error, is emitted here as a StatefulResponse rather than as an
   * Rx error, so a failed request never terminates the relay's subscribers.
   */
  private PublishRelay<StatefulResponse<List<ShippingAddress>>> shipping = PublishRelay.create();

  public ShippingService(String memberId, HLShippingApiTask task, PreferenceHelper prefs) {
    this.memberId = memberId;
    this.shippingTask = task;
    this.prefs = prefs;
  }

  @Override
  public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<List<ShippingAddress>>> subscriber) {
    return shipping.subscribe(subscriber);
  }

  @Override
  public void removeAddress(int addressId) {
    // Removal sends the OCP id from preferences in the request body. On success the whole list is
    // fetched again rather than edited locally.
    shippingTask.removeShipping(String.valueOf(addressId), AuthNUtils.getOcpIdInBody(prefs))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    wrapper -> {
                      loadAddresses();
                    },
                    e -> {
                      // This error path sets no errorMessage, unlike handleError, which reads one
                      // from the response body.
                      shipping.call(new StatefulResponse<>(null, SubscriberState.ERROR));
                    });
  }

  @Override
  public void updateDefaultAddress(HLAddress address) {
    // Sends memberId rather than the OCP id. The reload on success also rewrites the stored
    // SHIPPING_ID from the new default flag.
    shippingTask.updateDefaultShipping(memberId, String.valueOf(address.getId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    wrapper -> {
                      loadAddresses();
                    },
                    e -> {
                      shipping.call(handleError(e));
                    });
  }

  @Override
  public void validateShippingAddress(HLAddressForm form, DefaultSubscriber<Response<Object>> subscriber) {
    // The caller's subscriber gets the raw lookup Response, including failures, and nothing is
    // pushed to the relay.
    shippingTask.addressLookup(form)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
  }

  @Override
  public Observable<MemberShippingResponse> submitNewAddress(HLAddressForm address) {
    // Nothing is sent until the caller subscribes, and the list is not reloaded here. Callers that
    // want relay subscribers refreshed have to call loadAddresses themselves.
    return shippingTask.submitShipping(address, AuthNUtils.getOcpIdInBody(prefs))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ;
  }

  @Override
  public Observable<MemberShippingResponse> updateAddress(HLAddressForm address) {
    return shippingTask.updateAddress(address, AuthNUtils.getOcpIdInBody(prefs))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ;
  }

  public Observable<HLAddress> defaultAddress() {
    // Starts a load once the relay is subscribed. The relay replays nothing, so only emissions
    // after that subscription are seen.
    return shipping.asObservable()
            .doOnSubscribe(this::loadAddresses)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(wrapper -> {
              // An error response carries a null list, so it also takes the null branch below.
              if (wrapper.response != null && !wrapper.response.isEmpty()) {
                // Emits each address separately, and the first one whose isDefault is true becomes
                // the result. If a non-empty list has no default, no item matches, and because the
                // relay does not complete, the result waits for a later emission.
                return Observable.from(wrapper.response).cast(HLAddress.class);
              } else {
                // A single null item is emitted, and the predicate below accepts null, so the
                // result is null when there are no addresses or the load failed.
                return Observable.just(null);
              }
            })
            .firstOrDefault(null, item -> item == null || item.isDefault());
  }

  @Override
  public void loadAddresses() {
    // With no memberId no request is made, and subscribers get an empty IDLE list, the same as for
    // a member with no addresses.
    if (memberId != null && !memberId.isEmpty()) {
        // The request also carries the CURRENT_BILLING_ID preference value.
        shippingTask.getMemberShipping(memberId, prefs.getStringValue(PreferenceHelper.CURRENT_BILLING_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        it -> {
                          if (it != null && it.shippingAddresses != null) {
                            // Subscribers are notified before SHIPPING_ID is written, so code that
                            // reacts to this emission may still read the previous SHIPPING_ID.
                            shipping.call(new StatefulResponse<>(it.shippingAddresses, SubscriberState.IDLE));

                            // Only the first address flagged defaultShipping is stored. If none is
                            // flagged, SHIPPING_ID keeps its old value.
                            for (ShippingAddress shipping : it.shippingAddresses) {
                              if (shipping.defaultShipping) {
                                prefs.setValue(PreferenceHelper.SHIPPING_ID, String.valueOf(shipping.getId()));
                                break;
                              }
                            }
                          } else {
                            // A null body or a null address list is reported as an empty IDLE
                            // list, not as an error.
                            shipping.call(new StatefulResponse<>(new ArrayList<ShippingAddress>(), SubscriberState.IDLE));
                          }
                        },
                        e -> {
                          shipping.call(handleError(e));
                        });
    } else {
      shipping.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.IDLE));
    }
  }



  private StatefulResponse<List<ShippingAddress>> handleError(Throwable e) {
    ApiException error = (ApiException) e;
    StatefulResponse<List<ShippingAddress>> apiError = new StatefulResponse<>(null, SubscriberState.ERROR);

    // this is to prevent failures within this method from throwing additional exceptions
    // if we can't generate the error message, we defer to the default message
    apiError.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;

    try {
      // If parsing returns null, getErrorMessage throws a NullPointerException, which the catch
      // below absorbs as well, leaving the default message in place.
      HLApiV3Error hlError = error.getErrorBodyAs(HLApiV3Error.class);
      apiError.errorMessage = hlError.getErrorMessage();
    } catch (Exception parsingError) {
      HLLog.e(parsingError, "SHIPPING_SERVICE - reading error");
    }

    return apiError;
  }
}

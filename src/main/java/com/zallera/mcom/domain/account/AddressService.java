/*
 * Contract for services that manage a member's saved addresses. It is generic over the list type T
 * streamed to subscribers and the response type S returned when an address is submitted or
 * updated.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public interface AddressService<T, S> {
    Subscription addSubscriber(DefaultSubscriber<StatefulResponse<T>> subscriber);

    void removeAddress(int addressId);

    void updateDefaultAddress(HLAddress address);

    Observable<S> submitNewAddress(HLAddressForm address);

    Observable<S> updateAddress(HLAddressForm address);

    /**
     * The result goes to the given subscriber as a raw retrofit Response rather than through the
     * shared stream.
     */
    void validateShippingAddress(HLAddressForm address, DefaultSubscriber<Response<Object>> subscriber);

    void loadAddresses();
}

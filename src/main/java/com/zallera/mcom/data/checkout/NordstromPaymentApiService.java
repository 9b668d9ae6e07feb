/*
 * Retrofit declaration of a single protect call that posts a GiftcardRequest with an apikey query
 * parameter and yields a GiftcardResponse as an Observable.
 */
package com.zallera.mcom.data.checkout;

import com.zallera.mcom.data.checkout.model.GiftcardRequest;
import com.zallera.mcom.data.checkout.model.GiftcardResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NordstromPaymentApiService {

    @POST("api/protection/protect")
    Observable<GiftcardResponse> tokenizeGiftCard(@Query("apikey") String apiKey,
                                                  @Body GiftcardRequest giftcardRequest);
}

/*
 * Fetches or sets a member's loyalty status through HLLoyaltyApiTask and broadcasts each outcome
 * as an HLMemberLoyalty on one PublishRelay. Callers register with addSubscriber, then trigger
 * postMemberIsLoyal or getGlamInsiderStatus. The request runs on the IO scheduler and results are
 * handled on the Android main thread. Failures become an HLMemberLoyalty that carries only a
 * message, so subscribers get successes and errors on the same stream.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLLoyaltyApiTask;
import com.zallera.mcom.data.account.HLMemberLoyalty;
import com.zallera.mcom.data.account.model.GlamData;
import com.zallera.mcom.data.account.model.LoyaltyStatusByMobile;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.api.model.HLApiMessage;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.model.error.HLErrorMessage;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoyaltyService {

    /**
     * A PublishRelay replays nothing, so a subscriber added after a result was emitted misses it.
     */
    private PublishRelay<HLMemberLoyalty> lytStream = PublishRelay.create();
    private HLLoyaltyApiTask apiTask;

    public LoyaltyService(HLLoyaltyApiTask loyaltyTask) {
        this.apiTask = loyaltyTask;
    }

    /**
     * The relay keeps the subscriber until the returned Subscription is unsubscribed.
     */
    public Subscription addSubscriber(DefaultSubscriber<HLMemberLoyalty> subscriber) {
        return lytStream.subscribe(subscriber);
    }

    public void postMemberIsLoyal(String memberId) {
        apiTask.setEarlyAccessCtr(memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loyaltyResponse -> {
                    // A response without the early-access flag set emits nothing, so subscribers
                    // get no signal in that case.
                    if (loyaltyResponse.has_early_access_ctr) {
                        lytStream.call(loyaltyResponse);
                    }
                }, throwable -> {
                    // Errors are emitted as ordinary values rather than terminating, so the relay
                    // stays usable for later calls.
                    lytStream.call(getLytError(throwable));
                });
    }

    public void getGlamInsiderStatus(String mobileNumber){
        apiTask.getInsiderStatus(mobileNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(glamResponse -> {
                    HLMemberLoyalty hlMemberLoyalty = new HLMemberLoyalty();
                    GlamData lytData = glamResponse.data;
                    // Example: data whose loyaltyStatusByMobile.isInsider is true emits an object
                    // with has_early_access_ctr true, because the insider flag is carried in the
                    // early-access field.
                    if (lytData != null && lytData.loyaltyStatusByMobile != null) {
                        LoyaltyStatusByMobile loyaltyStatusByMobile = lytData.loyaltyStatusByMobile;
                        hlMemberLoyalty.has_early_access_ctr = loyaltyStatusByMobile.isInsider;
                        lytStream.call(hlMemberLoyalty);
                    } else {
                        // no status in the response: report the first API error, if any
                        List<HLApiMessage> errors = glamResponse.errors;
                        // When data has no status and errors is null or empty, nothing is emitted.
                        if(errors != null && errors.size() > 0){
                            hlMemberLoyalty.message = glamResponse.errors.get(0).message;
                            lytStream.call(hlMemberLoyalty);
                        }
                    }
                }, throwable -> {
                    lytStream.call(getLytError(throwable));
                });

    }

    /**
     * The message starts as the default and is replaced by the error body's message only when the
     * throwable is an ApiException whose body parses as HLErrorMessage. A failed cast, a failed
     * parse or a null parsed body throws inside the try, is logged, and leaves the default.
     */
    private HLMemberLoyalty getLytError(Throwable throwable) {
        HLLog.e(throwable, "LOYALTY_SERVICE - get loyalty status");
        String errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
        try {
            ApiException exception = (ApiException) throwable;
            HLErrorMessage error = exception.getErrorBodyAs(HLErrorMessage.class);
            errorMessage = error.message;
        } catch (Exception e) {
            HLLog.e(e,"CHECKOUT_SERVICE - get loyalty status");
        }

        HLMemberLoyalty lytResponse = new HLMemberLoyalty();
        lytResponse.message = errorMessage;
        return lytResponse;
    }
}

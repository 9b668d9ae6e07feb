/*
 * Wraps loyalty calls over two separately built clients. The early-access reads and writes go
 * through the member service on the first client. Insider status goes through the glam service on
 * the second client, and the caller passes its whole URL.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.HLGlamResponse;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import rx.Observable;

public class HLLoyaltyApiTask extends HLApiTask {

    HLMemberApiService apiService;
    HLGlamApiService glamService;

    public HLLoyaltyApiTask(HttpApiClient client, HttpApiClient glamClient) {
        apiService = client.buildService(HLMemberApiService.class);
        glamService = glamClient.buildService(HLGlamApiService.class);
    }

    public Observable<HLMemberLoyalty> getEarlyAccessCtr(String memberId) {
        return apiService.getEarlyAccessCtr(memberId);
    }

    /**
     * Always sends early_access=true; this task offers no call that clears the flag.
     */
    public Observable<HLMemberLoyalty> setEarlyAccessCtr(String memberId) {
        return apiService.setEarlyAccessCtr(memberId, true);
    }

    public Observable<HLGlamResponse> getInsiderStatus(String url) {
        return glamService.getInsiderStatus(url);
    }
}

/*
 * Builds the notice service from the shared HTTP client and fetches the notice list from one fixed
 * absolute address. Because the service takes it through @Url, that address replaces the client's
 * base URL.
 */
package com.zallera.mcom.data.nag;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.nag.model.HLNagList;

import rx.Observable;

public class NagApiTask extends HLApiTask {

    private NagApiService service;

    public NagApiTask(HttpApiClient httpApiClient) {
        service = httpApiClient.buildService(NagApiService.class);
    }

    public Observable<HLNagList> fetchNagNoticeList() {
        return service.nagNoticeList("https://cdn.shopapp.example/mobile-apps/android/android_nag_alert.txt");
    }
}

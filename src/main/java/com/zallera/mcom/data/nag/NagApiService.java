/*
 * Retrofit interface that fetches a notice list from a URL given per call, as an Rx Observable.
 */
package com.zallera.mcom.data.nag;

import com.zallera.mcom.data.nag.model.HLNagList;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface NagApiService {
    @GET
    Observable<HLNagList> nagNoticeList(@Url String url);
}

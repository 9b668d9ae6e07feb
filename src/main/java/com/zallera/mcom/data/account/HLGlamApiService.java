/*
 * Single-call Retrofit interface whose full request URL the caller supplies through @Url, sent as
 * a POST.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.HLGlamResponse;

import retrofit2.http.HTTP;
import retrofit2.http.Url;

import rx.Observable;

public interface HLGlamApiService {
    @HTTP(method = "POST", hasBody = true)
    Observable<HLGlamResponse> getInsiderStatus(@Url String url);
}

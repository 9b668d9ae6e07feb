/*
 * Retrofit interface that fetches the A/B config file from an absolute URL, wrapped in a Response
 * so the caller can inspect status and headers.
 */
package com.zallera.mcom.data.abconfig;

import com.zallera.mcom.data.abconfig.model.HLABConfig;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface HLABConfigApiService {
    @GET("https://cdn.example/mobile-apps/android/ab-to-client.txt")
    Observable<Response<HLABConfig>> getAbConfig();
}

/*
 * Retrofit endpoints that return carousel data as RxJava Observables, one for the homepage and one
 * per category, with the category filling the path segment.
 */
package com.zallera.mcom.data.mms;

import com.zallera.mcom.data.mms.model.RKMMSCarousel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface HLRKMMSApiService {

    @GET("api/mms/pages/iphone/homepage")
    Observable<RKMMSCarousel> listHomepageMMS();

    @GET("api/mms/pages/iphone/category/{category}")
    Observable<RKMMSCarousel> listCategoryMMS(@Path("category") String category);
}

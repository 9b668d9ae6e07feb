/*
 * Declares one Retrofit GET for offer data by style number, with the id type sent in the
 * ProductStyleIdType header. The path has no leading slash, so it is relative to the base URL's
 * path.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.product.model.offer.OfferProduct;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface HLProductsOfferApiService {
    @GET("api/offer/{style_num}")
    Observable<OfferProduct> getOfferStyle(@Path("style_num") String styleId, @Header("ProductStyleIdType") String styleIdType);
}

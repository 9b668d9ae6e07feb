/*
 * Retrofit declarations for the product endpoints, each returning an RxJava 1 Observable. The
 * fixed paths start with a slash, so they resolve from the host root rather than the base URL's
 * path.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.OfferMetaData;
import com.zallera.mcom.data.product.model.ProductSkus;
import com.zallera.mcom.data.product.model.ProductViewRequest;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HLProductsApiService {
    @GET("/api/events/{eventId}/products/{styleId}")
    Observable<HLProduct> getEventStyle(@Path("eventId") String eventId, @Path("styleId") String styleId, @Query("color") String color);

    @GET("/api/nrhl/products/{style_num}")
    Observable<HLProduct> getRackEventStyle(@Path("style_num") String styleId);

    /**
     * Returns the raw response body, so no response model is needed to consume it.
     */
    @POST("/api/signals/v1/product_view")
    Observable<ResponseBody> productSignal(@Body ProductViewRequest signalRequestEvent);

    /**
     * There is no fixed path: the caller passes the URL, which Retrofit resolves against the base
     * URL. getStyle and getStyleSkus differ only in the type the body is parsed into.
     */
    @GET
    Observable<HLProduct> getStyle(@Url String productUrlPath);

    @GET
    Observable<ProductSkus> getStyleSkus(@Url String productUrlPath);

    @GET("/api/search3/catalog/products/{web_style_id}")
    Observable<OfferMetaData> getNrhlStyleData(@Path("web_style_id") String webStyleId, @Query("is_nrhl_style_id") int isNrhlStyleId, @Query("event_id") String eventId);
}

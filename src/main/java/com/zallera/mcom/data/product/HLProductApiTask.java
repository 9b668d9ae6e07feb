/*
 * Builds the product Retrofit service from the injected client and exposes it as Observables:
 * product lookups, a view signal post, and SKU and catalog metadata queries. updateProduct fetches
 * a product by URL path and copies its image, shipping, detail and link fields onto an existing
 * product object. This completes a partially loaded product in place.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.OfferMetaData;
import com.zallera.mcom.data.product.model.ProductViewRequest;
import com.zallera.mcom.helper.StringUtils;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public class HLProductApiTask extends HLApiTask {

    private HLProductsApiService apiService;

    public HLProductApiTask(HttpApiClient apiClient) {
        apiService = apiClient.buildService(HLProductsApiService.class);
    }

    /**
     * Example: ("0", "123", "red") calls getRackEventStyle("123") and drops the color. ("55",
     * "123", "red") calls getEventStyle("55", "123", "red").
     */
    public Observable<HLProduct> getEventProduct(final String eventId, final String styleNumber, final String colorId) {
        // Without a real event id the product is looked up by its style number alone
        if(StringUtils.isNullOrEmpty(eventId) || "0".equals(eventId)) {
            return apiService.getRackEventStyle(styleNumber);
        }

        return apiService.getEventStyle(eventId, styleNumber, colorId);
    }

    public Observable<ResponseBody> productViewSignal(ProductViewRequest signalRequestEvent) {
        return apiService.productSignal(signalRequestEvent);
    }

    public Observable<HLProduct> getProduct(String productUrlPath) {
        return apiService.getStyle(productUrlPath);
    }

    public Observable<HLProduct> updateProduct(final HLProduct appendProduct, String productUrlPath) {
        // Observable.just emits appendProduct at once, so zip fires a single time when the fetch
        // emits. The lambda mutates and returns that same instance, which is also appendToThis. If
        // the fetch fails, the error propagates and appendProduct is left untouched.
        return Observable.zip(Observable.just(appendProduct), getProduct(productUrlPath), (appendToThis, newData) -> {
            // Both appendProduct.styleData and newData.styleData must be non-null. Otherwise the
            // lambda throws, and RxJava delivers that as an error on the returned Observable.
            appendProduct.styleData.images = newData.styleData.images;
            appendProduct.qualifiesFreeShipping = newData.qualifiesFreeShipping;
            appendProduct.shipTime = newData.shipTime;
            appendProduct.qualifiesExpeditedShipping = newData.qualifiesExpeditedShipping;
            appendProduct.shipDescription = newData.shipDescription;
            appendProduct.deliveryTimeframe = newData.deliveryTimeframe;
            appendProduct.collections = newData.collections;

            appendProduct.description = newData.description;
            appendProduct.material = newData.material;
            appendProduct.additionalDetail = newData.additionalDetail;
            appendProduct.additionalInformation = newData.additionalInformation;
            appendProduct.care = newData.care;
            appendProduct.fiber = newData.fiber;
            appendProduct.chokeHazard = newData.chokeHazard;
            // Links are appended rather than replaced, so calling updateProduct twice with the
            // same path adds the same links twice. appendProduct.links must already be non-null.
            appendProduct.links.addAll(newData.links);

            return appendProduct;
        });
    }

    public Observable<List<HLSku>> getSkus(String productUrlPath) {
        // Unwraps the SKU list from the response wrapper. If the wrapper's skus field is null,
        // null is emitted.
        return apiService.getStyleSkus(productUrlPath).map(productSkus -> productSkus.skus);
    }

    public Observable<OfferMetaData> getNrhlStyleData(String webStyleId, boolean isNrhlStyleId, String eventId) {
        // The boolean is sent as 1 or 0 in the is_nrhl_style_id query parameter.
        return apiService.getNrhlStyleData(webStyleId, isNrhlStyleId ? 1 : 0, eventId);
    }
}

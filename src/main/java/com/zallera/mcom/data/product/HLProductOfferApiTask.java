/*
 * Builds the offer Retrofit service from the injected client and forwards offer lookups to it. The
 * style id goes in as a path segment and the id type as a request header.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.product.model.offer.OfferProduct;

import rx.Observable;

public class HLProductOfferApiTask extends HLApiTask {

    private HLProductsOfferApiService apiService;

    public HLProductOfferApiTask(HttpApiClient apiClient) {
        apiService = apiClient.buildService(HLProductsOfferApiService.class);
    }

    public Observable<OfferProduct> getOfferProductWithStyle(String styleId, String styleIdType) {
        return apiService.getOfferStyle(styleId, styleIdType);
    }
}

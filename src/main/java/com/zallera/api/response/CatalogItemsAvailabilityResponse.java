package com.zallera.api.response;

import com.google.gson.annotations.SerializedName;
import com.zallera.api.data.HLSkuEmbedded;

/**
 * Reply of a catalog's availability: the current stock of every sku, under "_embedded".
 */
public class CatalogItemsAvailabilityResponse {

    @SerializedName("_embedded")
    public HLSkuEmbedded skus;
}

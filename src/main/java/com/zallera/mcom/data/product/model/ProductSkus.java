/*
 * Holds a product's SKU list and HAL links as read by Gson.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HalEmbeddedTypeAdapterFactory;
import com.zallera.mcom.data.model.catalog.HLHalLink;
import com.zallera.mcom.data.model.catalog.HLSku;

import java.util.List;

public class ProductSkus {
    /**
     * JsonAdapter makes Gson read the "_embedded" value through the named factory rather than by
     * its default field mapping.
     */
    @JsonAdapter(HalEmbeddedTypeAdapterFactory.class)
    @SerializedName("_embedded")
    public List<HLSku> skus;

    @SerializedName("_links")
    public HLHalLink links;
}

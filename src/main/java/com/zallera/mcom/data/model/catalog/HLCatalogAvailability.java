/*
 * Holds the per-SKU availability entries of a style, read from the HAL "_embedded" member through
 * a custom Gson adapter factory.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HalEmbeddedTypeAdapterFactory;

import java.util.List;

/**
 * Model for availability of a style
 */
public class HLCatalogAvailability {

    @JsonAdapter(HalEmbeddedTypeAdapterFactory.class)
    @SerializedName("_embedded")
    public List<HLSkuAvailability> skus;
}

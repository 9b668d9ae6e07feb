/*
 * Gson model for an embedded block whose SKU list comes from the sku link-relation key.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLSkuEmbedded {
    @SerializedName( "http://zallera.com/rels/sku")
    public List<HLSku> skus;
}

/*
 * Gson model of a style's embedded block; its SKU list comes from the sku link-relation key and is
 * what HLStyle scans for availability.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HLStyleData {

    @SerializedName("http://zallera.com/rels/sku")
    public ArrayList<HLSku> skus;

    public ArrayList<HLSku> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<HLSku> skus) {
        this.skus = skus;
    }
}

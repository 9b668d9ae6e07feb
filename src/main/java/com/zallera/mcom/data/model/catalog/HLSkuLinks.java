/*
 * HAL links of a SKU: single swatch and catalog image links, plus a list of original images.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLSkuLinks {

    @SerializedName("http://zallera.com/rels/swatch")
    public HLHalLink swatchImage;

    @SerializedName("http://zallera.com/rels/images/sku/catalog")
    public HLHalLink image;

    @SerializedName("http://zallera.com/rels/original-images")
    public List<HLHalLink> originalImages;
}

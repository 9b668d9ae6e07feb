package com.zallera.api.response;

import com.google.gson.annotations.SerializedName;
import com.zallera.api.data.HLImageLinks;

import java.util.List;

/**
 * Reply of a style's own link: the product texts and its images, which the catalog list leaves
 * out.
 */
public class StyleResponse {

    public String brand;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("product_detail")
    public String productDetail;

    @SerializedName("delivery_timeframe")
    public String deliveryTimeframe;

    public boolean returnable;
    public String material;
    public String fiber;
    public String care;

    @SerializedName("more_info")
    public String moreInfo;

    @SerializedName("additional_info")
    public String additionalInfo;

    @SerializedName("_embedded")
    public Embedded embedded;

    public static class Embedded {
        @SerializedName("http://zallera.com/rels/image")
        public List<HLImageLinks> images;
    }
}

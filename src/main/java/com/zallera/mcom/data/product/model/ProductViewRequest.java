/*
 * Body of a product view request that Gson serializes, with sub_type fixed and the app id preset.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductViewRequest {

    /**
     * Private and never assigned after construction here, so every instance built in code sends
     * "product".
     */
    @SerializedName("sub_type")
    @Expose
    private String subType = "product";

    @SerializedName("params")
    @Expose
    public Params params;

    /**
     * The caller fills userId, docId and color; appId keeps its preset value unless overwritten.
     */
    public static class Params {
        @SerializedName("app_id")
        @Expose
        public String appId = "nr_android";

        @SerializedName("user_id")
        @Expose
        public String userId;

        @SerializedName("doc_id")
        @Expose
        public String docId;

        @SerializedName("color")
        @Expose
        public String color;
    }
}

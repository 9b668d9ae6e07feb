/*
 * Top-level model of a recommendations response: links, embedded customer choices, two label
 * strings, the paging filter and the search cluster. Fields whose keys are missing stay null.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationsResponse {

    @SerializedName("_links")
    @Expose
    public Links links;
    @SerializedName("_embedded")
    @Expose
    public Embedded embedded;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("recommendations_label")
    @Expose
    public String recommendationsLabel;
    @SerializedName("filter")
    @Expose
    public Filter filter;
    @SerializedName("search_cluster")
    @Expose
    public SearchCluster searchCluster;

}

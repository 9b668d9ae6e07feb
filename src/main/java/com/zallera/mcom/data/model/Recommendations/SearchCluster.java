/*
 * Query id and name, read from a response's search_cluster object.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchCluster {
    @SerializedName("query_id")
    @Expose
    public String queryId;
    @SerializedName("name")
    @Expose
    public String name;
}

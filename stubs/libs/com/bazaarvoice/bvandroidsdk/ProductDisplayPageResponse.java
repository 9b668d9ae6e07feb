/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ProductDisplayPageResponse: the statistics of the product a product display page request
 * named, read from {"results": [{"productId": ..., "reviewStatistics": {...}}]}; the list is empty
 * when the server knows no reviews of it.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProductDisplayPageResponse {

    private final List<ProductStatistics> results = new ArrayList<>();

    ProductDisplayPageResponse(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("results");
        for (int i = 0; i < array.length(); i++) {
            results.add(new ProductStatistics(array.getJSONObject(i)));
        }
    }

    public List<ProductStatistics> getResults() {
        return results;
    }
}

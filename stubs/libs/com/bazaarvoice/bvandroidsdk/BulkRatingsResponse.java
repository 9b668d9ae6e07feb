/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * BulkRatingsResponse: the statistics of the products a bulk ratings request named, read from
 * {"results": [{"productId": ..., "reviewStatistics": {...}}, ...]}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BulkRatingsResponse {

    private final List<Statistics> results = new ArrayList<>();

    BulkRatingsResponse(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("results");
        for (int i = 0; i < array.length(); i++) {
            results.add(new Statistics(array.getJSONObject(i)));
        }
    }

    public List<Statistics> getResults() {
        return results;
    }
}

/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewResponse: one page of a product's reviews, read from {"results": [review, ...]}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReviewResponse {

    private final List<Review> results = new ArrayList<>();

    ReviewResponse(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("results");
        for (int i = 0; i < array.length(); i++) {
            results.add(new Review(array.getJSONObject(i)));
        }
    }

    public List<Review> getResults() {
        return results;
    }
}

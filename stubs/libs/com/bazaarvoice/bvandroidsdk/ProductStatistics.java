/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ProductStatistics: one product's review statistics, read from
 * {"productId": "...", "reviewStatistics": {...}}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class ProductStatistics {

    private final String productId;
    private final ReviewStatistics reviewStatistics;

    ProductStatistics(JSONObject json) {
        this.productId = json.optString("productId", null);
        JSONObject statistics = json.optJSONObject("reviewStatistics");
        this.reviewStatistics = statistics != null ? new ReviewStatistics(statistics) : null;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * @return the statistics, or null when the server sent none for this product
     */
    public ReviewStatistics getReviewStatistics() {
        return reviewStatistics;
    }
}

/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * Statistics: one result of a bulk ratings request, holding the product's statistics.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class Statistics {

    private final ProductStatistics productStatistics;

    Statistics(JSONObject json) {
        this.productStatistics = new ProductStatistics(json);
    }

    public ProductStatistics getProductStatistics() {
        return productStatistics;
    }
}

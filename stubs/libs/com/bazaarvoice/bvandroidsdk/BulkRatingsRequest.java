/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * BulkRatingsRequest: asks for the review statistics of several products at once
 * (GET {base}/reviews/statistics?productIds=...).
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public class BulkRatingsRequest {

    final List<String> productIds;

    private BulkRatingsRequest(Builder builder) {
        this.productIds = builder.productIds;
    }

    public static class Builder {
        private final List<String> productIds;

        public Builder(List<String> productIds, BulkRatingOptions.StatsType statsType) {
            this.productIds = new ArrayList<>(productIds);
        }

        public BulkRatingsRequest build() {
            return new BulkRatingsRequest(this);
        }
    }
}

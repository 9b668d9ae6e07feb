/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * BulkRatingOptions: options of a bulk ratings request. The replacement server answers every
 * statistics request with the full review statistics, so the stats type is not sent.
 */
package com.bazaarvoice.bvandroidsdk;

public class BulkRatingOptions {

    public enum StatsType {
        All
    }

    private BulkRatingOptions() {
    }
}

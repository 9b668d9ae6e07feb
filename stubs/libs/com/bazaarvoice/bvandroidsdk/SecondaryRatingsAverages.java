/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * SecondaryRatingsAverages: the average of one secondary rating (e.g. "Quality") over a product's
 * reviews, read from {"averageOverallRating": float}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class SecondaryRatingsAverages {

    private final float averageOverallRating;

    SecondaryRatingsAverages(JSONObject json) {
        this.averageOverallRating = (float) json.optDouble("averageOverallRating", 0);
    }

    public float getAverageOverallRating() {
        return averageOverallRating;
    }
}

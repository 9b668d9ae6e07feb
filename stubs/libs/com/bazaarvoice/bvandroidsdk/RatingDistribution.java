/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * RatingDistribution: how many reviews gave each star rating, read from the statistics JSON
 * object {"1": n, "2": n, "3": n, "4": n, "5": n} (missing keys count 0).
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class RatingDistribution {

    private final int[] counts = new int[6];

    RatingDistribution(JSONObject json) {
        for (int stars = 1; stars <= 5; stars++) {
            counts[stars] = json.optInt(String.valueOf(stars), 0);
        }
    }

    public int getOneStarCount() {
        return counts[1];
    }

    public int getTwoStarCount() {
        return counts[2];
    }

    public int getThreeStarCount() {
        return counts[3];
    }

    public int getFourStarCount() {
        return counts[4];
    }

    public int getFiveStarCount() {
        return counts[5];
    }
}

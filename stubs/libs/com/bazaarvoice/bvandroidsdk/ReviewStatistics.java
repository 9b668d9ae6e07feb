/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewStatistics: a product's review totals, read from the JSON object
 * {"totalReviewCount": int, "averageOverallRating": float, "ratingDistribution": {...},
 *  "secondaryRatingsAverages": {"<rating name>": {"averageOverallRating": float}}}.
 * The public constructor gives the statistics of a product with no reviews.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReviewStatistics {

    private final int totalReviewCount;
    private final float averageOverallRating;
    private final RatingDistribution ratingDistribution;
    private final Map<String, SecondaryRatingsAverages> secondaryRatingsAverages;

    public ReviewStatistics() {
        this.totalReviewCount = 0;
        this.averageOverallRating = 0;
        this.ratingDistribution = null;
        this.secondaryRatingsAverages = null;
    }

    ReviewStatistics(JSONObject json) {
        this.totalReviewCount = json.optInt("totalReviewCount", 0);
        this.averageOverallRating = (float) json.optDouble("averageOverallRating", 0);
        JSONObject distribution = json.optJSONObject("ratingDistribution");
        this.ratingDistribution = distribution != null ? new RatingDistribution(distribution) : null;
        JSONObject averages = json.optJSONObject("secondaryRatingsAverages");
        if (averages != null) {
            this.secondaryRatingsAverages = new LinkedHashMap<>();
            for (Iterator<String> keys = averages.keys(); keys.hasNext(); ) {
                String name = keys.next();
                JSONObject average = averages.optJSONObject(name);
                if (average != null) {
                    secondaryRatingsAverages.put(name, new SecondaryRatingsAverages(average));
                }
            }
        } else {
            this.secondaryRatingsAverages = null;
        }
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public float getAverageOverallRating() {
        return averageOverallRating;
    }

    /**
     * @return the star counts, or null when the server sent none
     */
    public RatingDistribution getRatingDistribution() {
        return ratingDistribution;
    }

    /**
     * @return the secondary rating averages by rating name, or null when the server sent none
     */
    public Map<String, SecondaryRatingsAverages> getSecondaryRatingsAverages() {
        return secondaryRatingsAverages;
    }
}

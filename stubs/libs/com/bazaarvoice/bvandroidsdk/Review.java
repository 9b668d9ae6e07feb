/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * Review: one published review, read from the JSON object
 * {"id", "productId", "title", "reviewText", "rating": int, "userNickname",
 *  "lastModeratedDate": ISO 8601 such as "2026-01-02T03:04:05Z" (or with .SSS / +hh:mm),
 *  "secondaryRatings": [{"label", "value": int}],
 *  "contextDataValues": {"<id>": {"dimensionLabel", "valueLabel"}},
 *  "additionalFields": {"<id>": {"Label", "Value"}},
 *  "badges": {"<badge id>": "<badge label>"}}.
 * Lists and maps the server leaves out are empty.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Review {

    private final String id;
    private final String productId;
    private final String title;
    private final String reviewText;
    private final Integer rating;
    private final String userNickname;
    private final Date lastModeratedDate;
    private final List<SecondaryRating> secondaryRatingList = new ArrayList<>();
    private final Map<String, ContextDataValue> contextDataValues = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> additionalFields = new LinkedHashMap<>();
    private final Map<String, String> badges = new LinkedHashMap<>();

    Review(JSONObject json) {
        this.id = json.optString("id", null);
        this.productId = json.optString("productId", null);
        this.title = json.optString("title", null);
        this.reviewText = json.optString("reviewText", null);
        this.rating = json.has("rating") ? json.optInt("rating") : null;
        this.userNickname = json.optString("userNickname", null);
        this.lastModeratedDate = parseDate(json.optString("lastModeratedDate", null));

        JSONArray ratings = json.optJSONArray("secondaryRatings");
        if (ratings != null) {
            for (int i = 0; i < ratings.length(); i++) {
                JSONObject rating = ratings.optJSONObject(i);
                if (rating != null) {
                    secondaryRatingList.add(new SecondaryRating(rating));
                }
            }
        }
        JSONObject contextData = json.optJSONObject("contextDataValues");
        if (contextData != null) {
            for (Iterator<String> keys = contextData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject value = contextData.optJSONObject(key);
                if (value != null) {
                    contextDataValues.put(key, new ContextDataValue(value));
                }
            }
        }
        JSONObject fields = json.optJSONObject("additionalFields");
        if (fields != null) {
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject field = fields.optJSONObject(key);
                if (field != null) {
                    Map<String, String> entries = new LinkedHashMap<>();
                    for (Iterator<String> names = field.keys(); names.hasNext(); ) {
                        String name = names.next();
                        entries.put(name, field.optString(name));
                    }
                    additionalFields.put(key, entries);
                }
            }
        }
        JSONObject badgeObject = json.optJSONObject("badges");
        if (badgeObject != null) {
            for (Iterator<String> keys = badgeObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                badges.put(key, badgeObject.optString(key));
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public Integer getRating() {
        return rating;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public Date getLastModeratedDate() {
        return lastModeratedDate;
    }

    public List<SecondaryRating> getSecondaryRatingList() {
        return secondaryRatingList;
    }

    public Map<String, ContextDataValue> getContextDataValues() {
        return contextDataValues;
    }

    public Map<String, Map<String, String>> getAdditionalFields() {
        return additionalFields;
    }

    public Map<String, String> getBadges() {
        return badges;
    }

    /**
     * Reads ISO 8601 with or without milliseconds, ending in Z or an offset; null when absent or
     * unreadable.
     */
    private static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        // SimpleDateFormat's Z takes +0000 but not "Z" or +00:00 on every Android version.
        String normalized = text.endsWith("Z")
                ? text.substring(0, text.length() - 1) + "+0000"
                : text.replaceAll("([+-]\\d{2}):(\\d{2})$", "$1$2");
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(normalized);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}

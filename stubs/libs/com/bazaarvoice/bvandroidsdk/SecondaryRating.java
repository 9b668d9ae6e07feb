/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * SecondaryRating: one secondary rating a reviewer gave, read from {"label": "Quality", "value": 4}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class SecondaryRating {

    private final String label;
    private final Integer value;

    SecondaryRating(JSONObject json) {
        this.label = json.optString("label", null);
        this.value = json.has("value") ? json.optInt("value") : null;
    }

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }
}

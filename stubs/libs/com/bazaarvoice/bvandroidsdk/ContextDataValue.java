/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ContextDataValue: one detail a reviewer gave about themselves, read from
 * {"dimensionLabel": "Age", "valueLabel": "25-34"}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONObject;

public class ContextDataValue {

    private final String dimensionLabel;
    private final String valueLabel;

    ContextDataValue(JSONObject json) {
        this.dimensionLabel = json.optString("dimensionLabel", null);
        this.valueLabel = json.optString("valueLabel", null);
    }

    public String getDimensionLabel() {
        return dimensionLabel;
    }

    public String getValueLabel() {
        return valueLabel;
    }
}

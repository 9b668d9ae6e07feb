/*
 * Describes an analytic event by type, endpoint, name and time; putCommonFields writes them into a
 * JSON object, the time as ISO 8601 text.
 */
package com.salesforce.marketingcloud.analytics

import com.salesforce.marketingcloud.util.DateUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

interface AnalyticEvent {
    fun analyticType(): Int
    fun apiEndpoint(): String
    fun eventName(): String
    fun timestamp(): Date

    // Writes the fields shared by every analytic event into this JSON object.
    @Throws(JSONException::class)
    fun JSONObject.putCommonFields() {
        put("analyticType", analyticType())
        put("api_endpoint", apiEndpoint())

        // An empty name leaves the event_name key out entirely.
        if (eventName().isNotEmpty()) {
            put("event_name", eventName())
        }

        put("timestamp", DateUtils.toIso8601(timestamp()))
    }
}

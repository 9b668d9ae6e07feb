package com.salesforce.marketingcloud.analytics.b

import com.salesforce.marketingcloud.d.m
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

interface c {
    fun a(): Int
    fun b(): String
    fun c(): String
    fun e(): Date

    // Writes the fields shared by every analytic event into this JSON object.
    @Throws(JSONException::class)
    fun JSONObject.a() {
        put("analyticType", this@c.a())
        put("api_endpoint", b())

        // event_name is left out entirely when empty rather than written as an empty string.
        if (c().isNotEmpty()) {
            put("event_name", c())
        }

        put("timestamp", m.a(e()))
    }
}

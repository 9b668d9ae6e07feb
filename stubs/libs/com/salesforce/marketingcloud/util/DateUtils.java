/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no
 * registry serves here. DateUtils holds the SDK's date helper that the analytic event interface
 * (analytics/AnalyticEvent.kt) uses for an event's "timestamp": toIso8601() writes a date as ISO 8601
 * in UTC with milliseconds, e.g. 2026-01-02T03:04:05.678Z.
 */
package com.salesforce.marketingcloud.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    private DateUtils() {
    }

    public static String toIso8601(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

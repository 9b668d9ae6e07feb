/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no
 * registry serves here. m holds the SDK's date helper that the analytic event interface
 * (analytics/b/c.kt) uses for an event's "timestamp": a() writes a date as ISO 8601 in UTC with
 * milliseconds, e.g. 2026-01-02T03:04:05.678Z.
 */
package com.salesforce.marketingcloud.d;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class m {

    private m() {
    }

    public static String a(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

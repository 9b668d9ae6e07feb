package com.zallera.mcom.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes ISO 8601 date-times as the API sends them, e.g. "2020-03-01T08:00:00Z",
 * "2020-03-01T08:00:00.000-08:00", "2020-03-01T08:00:00-0800" or a bare "2020-03-01".
 */
public class ISO8601DateParser {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private ISO8601DateParser() {
    }

    /**
     * A value without a zone is read in UTC. Fractions of a second are dropped. Null or anything
     * that is not ISO 8601 throws ParseException.
     */
    public static Date parse(String input) throws ParseException {
        if (input == null) {
            throw new ParseException("No date to parse", 0);
        }
        String value = input.trim();
        // Formatters are created per call because SimpleDateFormat is not thread-safe.
        if (value.length() == DATE_FORMAT.length()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat.setLenient(false);
            return dateFormat.parse(value);
        }
        int timeStart = value.indexOf('T');
        if (timeStart < 0) {
            throw new ParseException("Not an ISO 8601 date: " + input, 0);
        }
        String date = value.substring(0, timeStart);
        String time = value.substring(timeStart + 1);

        // Split the zone from the time: "Z", "+hh:mm", "-hhmm" or nothing.
        String zone = "+0000";
        int zoneStart = Math.max(time.lastIndexOf('+'), time.lastIndexOf('-'));
        if (time.endsWith("Z") || time.endsWith("z")) {
            time = time.substring(0, time.length() - 1);
        } else if (zoneStart > 0) {
            zone = time.substring(zoneStart).replace(":", "");
            time = time.substring(0, zoneStart);
            if (zone.length() == 3) {
                // "+05" means whole hours.
                zone = zone + "00";
            }
        }
        int fraction = time.indexOf('.');
        if (fraction >= 0) {
            time = time.substring(0, fraction);
        }
        if (time.length() == 5) {
            // "HH:mm" without seconds.
            time = time + ":00";
        }
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
        dateTimeFormat.setLenient(false);
        return dateTimeFormat.parse(date + "T" + time + zone);
    }

    /**
     * Writes the date in UTC with a "Z" zone, e.g. "2020-03-01T16:00:00Z", which parse reads
     * back to the same second.
     */
    public static String toString(Date date) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateTimeFormat.format(date);
    }
}

package com.zallera.android.lib.format;

import android.text.format.DateFormat;

import com.zallera.mcom.L;
import com.zallera.mcom.helper.ISO8601DateParser;

import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Shows event dates in Pacific time. standardFormat is an android.text.format.DateFormat pattern
 * (so "A" is AM/PM); callers set it before formatting.
 */
public class HLDateFormat {

    public static String standardFormat = "EEEE M/dd h:mmA 'Pacific'";

    /**
     * Formats an ISO 8601 date with standardFormat, e.g. "2014-05-02T17:00:00Z" with
     * "'Ends on' EEEE 'at' hAA 'Pacific'" gives "Ends on Friday at 10AM Pacific". Returns null
     * when the date cannot be read.
     */
    public static String toHLEventDateFormat(String isoDate) {
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
            calendar.setTime(ISO8601DateParser.parse(isoDate));
            return DateFormat.format(standardFormat, calendar).toString();
        } catch (ParseException e) {
            L.e(e.getMessage());
            return null;
        }
    }
}

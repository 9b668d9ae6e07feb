package com.zallera.mcom.helper;

/**
 * Small string checks shared by the data, domain and ui layers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for "". Whitespace is not trimmed, so " " is not empty.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True when the whole value parses as an int, e.g. "42" or "-7". Null, "", "4.2" and values
     * beyond the int range give false.
     */
    public static boolean isValidInteger(String value) {
        if (isNullOrEmpty(value)) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

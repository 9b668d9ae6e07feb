package com.zallera.android.lib.filter;

import java.util.HashMap;

/**
 * Picks the whole numbers out of a text.
 */
public class NumberFilter {

    /**
     * Maps the position of each number in the text (0, 1, ...) to its value, e.g. "$25 - $50"
     * gives {0=25, 1=50}. A comma followed by three digits is a thousands separator, so "$1,000+"
     * gives {0=1000}.
     */
    public static HashMap<Integer, Integer> filterIntegersInString(String input) {
        HashMap<Integer, Integer> numbers = new HashMap<Integer, Integer>();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (c == ',' && digits.length() > 0 && isDigits(input, i + 1, i + 4)) {
                // thousands separator inside a number: keep collecting its digits
            } else if (digits.length() > 0) {
                numbers.put(numbers.size(), Integer.parseInt(digits.toString()));
                digits.setLength(0);
            }
        }
        if (digits.length() > 0) {
            numbers.put(numbers.size(), Integer.parseInt(digits.toString()));
        }
        return numbers;
    }

    private static boolean isDigits(String input, int start, int end) {
        if (end > input.length()) {
            return false;
        }
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

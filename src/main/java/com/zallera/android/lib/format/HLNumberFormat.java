package com.zallera.android.lib.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Price and countdown texts. Prices are US dollars, e.g. 1234.5 gives "$1,234.50"; a null amount
 * prints as zero.
 */
public class HLNumberFormat {

    private static final DecimalFormatSymbols US_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

    public static String formatPrice(Double amount) {
        return "$" + new DecimalFormat("#,##0.00", US_SYMBOLS).format(amount == null ? 0 : amount);
    }

    /**
     * A deduction, e.g. 10 gives "-$10.00".
     */
    public static String formatNegativePrice(Double amount) {
        return "-" + formatPrice(amount);
    }

    /**
     * For short labels such as filter choices: whole amounts drop the cents, e.g. 50 gives "$50"
     * and 49.99 gives "$49.99".
     */
    public static String formatPriceSpecial(Double amount) {
        String price = formatPrice(amount);
        return price.endsWith(".00") ? price.substring(0, price.length() - 3) : price;
    }

    /**
     * Splits a time left in milliseconds into {minutes, seconds}. A time that has run out gives
     * {0, 0}.
     */
    public static int[] formatTimer(Long milliseconds) {
        long ms = Math.max(0, milliseconds);
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(ms);
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(minutes));
        return new int[] { minutes, seconds };
    }

    /**
     * The time left as "m:ss", e.g. 90,000 ms gives "1:30".
     */
    public static String formatTimerText(Long milliseconds) {
        int[] time = formatTimer(milliseconds);
        return String.format(Locale.US, "%d:%02d", time[0], time[1]);
    }
}

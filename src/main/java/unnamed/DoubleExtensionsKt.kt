/*
 * Nullable Double extensions that format a price with an optional prefix, or return an empty
 * string otherwise.
 */
package unnamed

import com.zallera.mcom.helper.HLStringFormatter

/**
 * Null, zero and negative values give an empty string.
 */
fun Double?.formatAsPrice(prefix: String = ""): String =
    if (this != null && this > 0) HLStringFormatter.formatPrice(this, prefix) else ""

/**
 * Zero is formatted here, so only null and negatives give an empty string.
 */
fun Double?.formatAsPriceIncludeZero(prefix: String = ""): String =
    if (this != null && this >= 0) HLStringFormatter.formatPrice(this, prefix) else ""

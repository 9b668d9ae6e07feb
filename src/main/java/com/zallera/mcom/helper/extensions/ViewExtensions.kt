/*
 * TextView helpers that show text only when there is some, and that render HTML markup as styled
 * text.
 */
package com.zallera.mcom.helper.extensions

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.showIfNotEmpty(value: String?) {
    if (value.isNullOrBlank()) {
        // Whitespace-only input also hides the view, and the text it showed before stays set.
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

fun TextView.html(content: String) {
    text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

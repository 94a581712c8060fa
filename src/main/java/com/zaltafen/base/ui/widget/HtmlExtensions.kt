package com.zaltafen.base.ui.widget

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Method to make the styling of the textView underlined.
 *
 * @param onClick Listener of the click on the text.
 */
fun TextView.linkUnderline(onClick: ((String) -> Unit)? = null) {
    // A LinkMovementMethod is needed, or the clickable spans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableString(text)
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach {
        val start = spannableString.getSpanStart(it)
        val end = spannableString.getSpanEnd(it)
        spannableString.removeSpan(it)
        // Each URLSpan is swapped for a URLClickableSpan over the same range, keeping its url and
        // forwarding clicks to onClick when one is given.
        spannableString.setSpan(URLClickableSpan(it.url, onClick), start, end, 0)
    }
    // The text is set again because spans were edited on a copy, not on the original text.
    text = spannableString
}

/**
 * Shows [fullText] with [linkedText], where it occurs, drawn like a link that does nothing by
 * itself: the view's own click handles the tap.
 */
fun TextView.fakeLinkify(linkedText: String, fullText: String) {
    val spannableString = SpannableString(fullText)
    val start = fullText.indexOf(linkedText)
    if (start >= 0 && linkedText.isNotEmpty()) {
        spannableString.setSpan(FakeClickableSpan(), start, start + linkedText.length, 0)
    }
    text = spannableString
}

/**
 * Keeps the links of the text clickable but draws them without underline.
 */
fun TextView.removeLinkUnderline(onClick: ((String) -> Unit)? = null) {
    val spannableString = SpannableString(text)
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach {
        val start = spannableString.getSpanStart(it)
        val end = spannableString.getSpanEnd(it)
        spannableString.removeSpan(it)
        spannableString.setSpan(URLSpanNoUnderline(it.url, onClick), start, end, 0)
    }
    text = spannableString
}

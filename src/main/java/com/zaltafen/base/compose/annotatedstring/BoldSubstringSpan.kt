/*
 * Returns the text as an AnnotatedString with the first accent- and case-insensitive match of the
 * substring set in bold.
 */
package com.zaltafen.base.compose.annotatedstring

import android.icu.text.Normalizer2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

fun BoldSubstringSpan(
    text: String,
    subString: String
): AnnotatedString = with(AnnotatedString.Builder()) {
    val normalizedText = text.trim().unaccent()
    val normalizedSub = subString.trim().unaccent()

    append(text)

    // Matching runs on the trimmed, unaccented forms, so "Café Paris" with "cafe" becomes "Cafe
    // Paris" and "cafe", giving start 0, end 4 and a bold "Café"; an empty substring matches at 0
    // with a zero-length span.
    if (normalizedText.contains(normalizedSub, ignoreCase = true)) {
        val start = normalizedText.indexOf(normalizedSub, ignoreCase = true)
        val end = start + normalizedSub.length
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
    }
    toAnnotatedString()
}

private fun CharSequence.unaccent(): String {
    // NFD splits an accented letter into its base letter and a combining mark, which the regex
    // then strips, so "é" becomes "e".
    val normalizedInput = Normalizer2.getNFDInstance().normalize(this)
    return REGEX_UNACCENT.replace(normalizedInput, "")
}

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

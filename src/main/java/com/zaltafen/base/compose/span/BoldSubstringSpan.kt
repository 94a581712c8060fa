/*
 * Builds an AnnotatedString of the whole text in which only the first case-insensitive match of
 * subString is bold.
 */
package com.zaltafen.base.compose.span

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

fun BoldSubstringSpan(text: String, subString: String): AnnotatedString {
    return buildAnnotatedString {
        append(text)
        if (text.contains(subString, ignoreCase = true)) {
            // For "Hello World" and "world", start is 6 and end is 11. An empty subString matches
            // at 0 and gives an empty range.
            val start = text.indexOf(subString, ignoreCase = true)
            val end = start + subString.length
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
    }
}

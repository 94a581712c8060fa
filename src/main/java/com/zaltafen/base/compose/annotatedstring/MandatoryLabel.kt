/*
 * Adds a space and an asterisk to a label to mark a field as mandatory; it is composable because
 * the asterisk's neutral colour is read from the theme.
 */
package com.zaltafen.base.compose.annotatedstring

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun mandatoryLabel(
    text: String
): AnnotatedString = with(AnnotatedString.Builder()) {
    append(text)
    append(" ")
    // withStyle colours only the asterisk; the label text and the space keep the default style.
    withStyle(SpanStyle(color = ZaltafenTheme.colors.neutral)) {
        append("*")
    }
    toAnnotatedString()
}

/** The same label, called on the text. */
@Composable
@JvmName("mandatoryLabelOf")
fun String.mandatoryLabel(): AnnotatedString = mandatoryLabel(this)

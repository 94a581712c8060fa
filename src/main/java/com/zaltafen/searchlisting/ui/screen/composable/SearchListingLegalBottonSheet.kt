/*
 * Adds an underlined link in the primary color to an AnnotatedString builder over the first
 * occurrence of linkText in text, and tapping the link calls onClick.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun NavigationLink(
    builder: AnnotatedString.Builder,
    text: String,
    linkText: String,
    tag: String,
    onClick: () -> Unit,
) {
    // The offsets come from text but are applied to builder, so builder must hold text at the same
    // positions: "Read the terms" with "terms" gives 9 to 14, end exclusive.
    val startIndex = text.indexOf(linkText)
    val endIndex = startIndex + linkText.length
    builder.addLink(
        LinkAnnotation.Clickable(
            tag = tag,
            styles = TextLinkStyles(
                style = SpanStyle(
                    color = ZaltafenTheme.colors.primary,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = { onClick() }
        ),
        startIndex,
        endIndex,
    )
}

/*
 * Builds the terms-of-use paragraph with clickable links. The localized sentence is appended once.
 * Then the Legal, Service and Privacy links are each laid as a styled, underlined span over the
 * part of that sentence matching the link's label. Clicking a span passes that link to the
 * caller's callback. The helper only annotates text that is already appended, so it must run
 * inside the builder after the append.
 */
package com.zaltafen.signup.ui.createaccount.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.createaccount.TermsOfUseLink

@Composable
fun TermsOfUseLabel(
    modifier: Modifier = Modifier,
    onLinkClicked: (TermsOfUseLink) -> Unit,
) {
    val termsOfUseText = stringResource(R.string.signup_terms_of_use)

    val textWithAppendedLinks = buildAnnotatedString {
        append(termsOfUseText)
        // The builder held nothing before the append, so offsets found in termsOfUseText line up
        // with the builder's positions.
        TermsOfUseLink(
            belongingText = termsOfUseText,
            termsOfUseLink = TermsOfUseLink.Legal,
            onLinkClicked = onLinkClicked,
        )
        TermsOfUseLink(
            belongingText = termsOfUseText,
            termsOfUseLink = TermsOfUseLink.Service,
            onLinkClicked = onLinkClicked,
        )
        TermsOfUseLink(
            belongingText = termsOfUseText,
            termsOfUseLink = TermsOfUseLink.Privacy,
            onLinkClicked = onLinkClicked,
        )
    }

    Text(
        text = textWithAppendedLinks,
        modifier = modifier,
        color = ZaltafenTheme.colors.onSurface,
        style = ZaltafenTheme.typography.body1
    )
}

@Composable
private fun AnnotatedString.Builder.TermsOfUseLink(
    belongingText: String,
    termsOfUseLink: TermsOfUseLink,
    onLinkClicked: (TermsOfUseLink) -> Unit
) {
    val linkDefaultStyles = TextLinkStyles(
        style = SpanStyle(
            color = ZaltafenTheme.colors.primary,
            textDecoration = TextDecoration.Underline
        )
    )

    // Keyed on both the callback and the link, so the listener is rebuilt only when either one
    // changes.
    val interactionListener = remember(onLinkClicked, termsOfUseLink) {
        LinkInteractionListener {
            onLinkClicked(termsOfUseLink)
        }
    }

    val link = LinkAnnotation.Clickable(
        tag = termsOfUseLink.tag,
        styles = linkDefaultStyles,
        linkInteractionListener = interactionListener,
    )

    val labelText = stringResource(termsOfUseLink.label)
    // Takes the first match of the label in the sentence. For example, a 14-character label found
    // at offset 40 is linked over positions 40 up to 54.
    val textIndex = belongingText.indexOf(labelText)
    // The end is exclusive, so the range covers exactly labelText.length characters.
    addLink(
        clickable = link,
        start = textIndex,
        end = textIndex + labelText.length
    )
}

package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.Checkbig
import com.zaltafen.base.compose.icons.ijicons.filled.Close
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * Summary page of the consent boarding: a title, a description, one row per answer, and a footnote
 * whose link calls onSettingsClick.
 */
@Composable
fun ConsentBoardingPageSummaryComponent(
    summary: BoardingPage.Summary,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConsentBoardingPageComponent(
        page = summary,
        modifier = modifier,
        title = { Text(text = stringResource(id = R.string.consents_boarding_summary_title)) },
        image = { Text(text = stringResource(id = R.string.consents_boarding_summary_description)) },
        body = { SummaryContent(summary) },
        footer = {
            val annotatedString = buildAnnotatedString {
                // buildAnnotatedString is inline, so these stringResource calls still run in
                // composition and are allowed here.
                val navigationLinkText =
                    stringResource(R.string.consents_boarding_summary_footnote_refactor)
                val linkText = stringResource(R.string.consents_boarding_summary_footnote_link)
                val fullText = navigationLinkText + linkText
                append(fullText)
                // The link offsets are measured within the text passed as navigationLinkText, the
                // appended lead-in and link, counting from its first character.
                NavigationLink(
                    linkTextColor = ZaltafenTheme.colors.primary,
                    navigationLinkText = fullText,
                    linkText = linkText,
                    tag = "consents_boarding_summary_footnote_link",
                    onNavigationLinkClick = { onSettingsClick() },
                )
            }
            Text(text = annotatedString)
        },
    )
}

@Composable
private fun SummaryContent(summary: BoardingPage.Summary) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(id = R.string.consents_boarding_summary_body))

        // Rows follow the order of answers. With an empty list, only the body text is shown.
        summary.answers.forEach { answer ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and both tints depend only on accepted: a check in success colour for
                // accepted, a close mark in error colour otherwise.
                val iconImageVector =
                    if (answer.accepted) IjIcons.Filled.Checkbig else IjIcons.Filled.Close
                // The icon is marked decorative with a null description, so only the title text
                // beside it is announced.
                Icon(
                    imageVector = iconImageVector,
                    contentDescription = null,
                    tint = if (answer.accepted) ZaltafenTheme.colors.success else ZaltafenTheme.colors.error,
                )
                Text(
                    text = stringResource(id = answer.consentRequest.title),
                    color = if (answer.accepted) ZaltafenTheme.colors.success else ZaltafenTheme.colors.error,
                )
            }
        }
    }
}

// Marks the occurrence of linkText inside navigationLinkText as an underlined, clickable link.
@Composable
private fun AnnotatedString.Builder.NavigationLink(
    linkTextColor: Color,
    navigationLinkText: String,
    linkText: String,
    tag: String,
    onNavigationLinkClick: () -> Unit,
) {
    // indexOf finds the first occurrence. For example, "Go to settings" with "settings" gives
    // start 6 and end 14. If linkText is absent, start is -1 and end is linkText.length - 1.
    val start = navigationLinkText.indexOf(linkText)
    val end = start + linkText.length
    val styles = TextLinkStyles(
        style = SpanStyle(color = linkTextColor, textDecoration = TextDecoration.Underline),
    )
    // The listener ignores the clicked annotation and simply calls the callback.
    val listener = LinkInteractionListener { onNavigationLinkClick() }
    addLink(
        LinkAnnotation.Clickable(tag = tag, styles = styles, linkInteractionListener = listener),
        start,
        end,
    )
}

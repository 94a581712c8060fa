/*
 * Renders a consent-request boarding page by filling the title, image and body slots of
 * ConsentBoardingPageComponent from the page's resource ids. In the body, the page text is built
 * as an annotated string, and when it contains the scopes link wording that span becomes a
 * clickable link that hands the page to onConsentScopesClick. An underlined "more info" text is
 * added only for pages with a moreInfoUrlPath and reports clicks through onConsentInfoClick. A
 * closing text always follows.
 */
package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage

@Composable
fun ConsentBoardingPageConsentComponent(
    page: BoardingPage.ConsentRequest,
    onConsentScopesClick: (BoardingPage.ConsentRequest) -> Unit,
    onConsentInfoClick: (BoardingPage.ConsentRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConsentBoardingPageComponent(
        page = page,
        modifier = modifier,
        title = {
            Text(text = stringResource(id = page.title))
        },
        image = {
            Image(
                painter = painterResource(id = page.image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        body = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both strings are resolved for the current locale, so the link is only found if
                // the translated body contains the translated link wording verbatim.
                val bodyText = stringResource(id = page.body)
                val linkText = stringResource(id = R.string.consents_boarding_scopes_link)

                val annotatedBodyText =
                    buildAnnotatedString {
                        // bodyText is the only text appended, so its indexes match the builder's
                        // positions and NavigationLink can use offsets computed on bodyText.
                        append(bodyText)
                        // Without this guard indexOf would return -1 and the link range would
                        // start at a negative offset; when the wording is absent the body is shown
                        // as plain text.
                        if (bodyText.contains(linkText)) {
                            NavigationLink(
                                text = bodyText,
                                linkText = linkText,
                                type = "scopes",
                                onClick = { onConsentScopesClick(page) },
                            )
                        }
                    }
                Text(text = annotatedBodyText, modifier = Modifier.fillMaxWidth())

                // The callback receives the whole page rather than the path, so the caller reads
                // moreInfoUrlPath itself.
                if (page.moreInfoUrlPath != null) {
                    Text(
                        text = stringResource(id = R.string.consents_boarding_more_info),
                        modifier =
                            Modifier.clickable(role = Role.Button) {
                                onConsentInfoClick(page)
                            },
                        color = ZaltafenTheme.colors.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                }

                Text(
                    text = stringResource(id = R.string.consents_boarding_interested),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        {},
    )
}

// Turns the first occurrence of linkText within text into an underlined clickable link.
@Composable
private fun AnnotatedString.Builder.NavigationLink(
    text: String,
    linkText: String,
    type: String,
    onClick: () -> Unit,
) {
    // For example, text "See your scopes here" and linkText "scopes" give start 9 and end 15.
    val startIndex = text.indexOf(linkText)
    // The end offset is exclusive, matching the range addLink expects.
    val endIndex = startIndex + linkText.length
    val linkStyle =
        TextLinkStyles(
            style =
                SpanStyle(
                    color =
                        ZaltafenTheme.colors.primary,
                    textDecoration = TextDecoration.Underline,
                ),
        )
    // The listener ignores the link it is given and just runs onClick.
    val linkInteractionListener =
        LinkInteractionListener {
            onClick()
        }
    // The tag carries type, which is "scopes" for the body link.
    addLink(
        clickable =
            LinkAnnotation.Clickable(
                tag = type,
                styles = linkStyle,
                linkInteractionListener = linkInteractionListener,
            ),
        start = startIndex,
        end = endIndex,
    )
}

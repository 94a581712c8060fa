/*
 * Renders a tappable disclaimer for an offer, with one phrase inside it underlined in the theme's
 * primary colour. The full sentence and the phrase come from two string resources and are joined
 * into one annotated string. A tap anywhere in the row passes the offer id to onClick.
 */
package com.zaltafen.offer.ui.screen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.separator.DashedSeparator
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.offer.ui.R

@Composable
fun OfferDetailOfferDisclaimer(offerId: String?, onClick: (offerId: String) -> Unit) {
    // With no offer id nothing is rendered; past this line offerId is smart-cast to a non-null
    // String for the click lambda.
    offerId ?: return

    val disclaimerPlaceholder = stringResource(id = R.string.offer_detail_offer_disclaimer)
    val disclaimerPlaceholderLink = stringResource(id = R.string.offer_detail_offer_disclaimer_link)

    // Split the disclaimer around the link text so only the link is styled
    val indexOfLink = disclaimerPlaceholder.indexOf(disclaimerPlaceholderLink)
    // The link resource must occur verbatim inside the disclaimer resource for this split to work.
    val disclaimerStart = disclaimerPlaceholder.substring(0, indexOfLink)
    // For "See terms here" with link "terms", indexOfLink is 4, disclaimerStart is "See " and
    // disclaimerEnd starts at 4 + 5 = 9, giving " here".
    val disclaimerEnd =
        disclaimerPlaceholder.substring(disclaimerStart.length + disclaimerPlaceholderLink.length)
    val offerDisclaimer = buildAnnotatedString {
        append(disclaimerStart)
        withStyle(
            style = SpanStyle(
                color = ZaltafenTheme.colors.primary,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(disclaimerPlaceholderLink)
        }
        append(disclaimerEnd)
    }

    // The 16dp padding comes before clickable and so lies outside the touch area. The 8dp padding
    // comes after it, so the tappable area reaches 8dp past the text on each side.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable { onClick(offerId) }
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = offerDisclaimer, modifier = Modifier.padding(vertical = 16.dp))
        // Box stacks its children at TopStart, so the separator is drawn at the top, over the
        // Text's top 16dp padding.
        DashedSeparator(
            color = getDim4(ZaltafenTheme.colors.primary),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/*
 * Renders the intro page of the consent boarding flow by filling the title, image and body slots
 * of ConsentBoardingPageComponent with intro-specific content: a title stacked over a logo, a
 * fixed illustration, and the page's body text.
 */
package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * Accepts only BoardingPage.Intro, so titleText and bodyText are read from that page; the caller's
 * modifier goes to the shared page component, not to the inner title column.
 */
@Composable
internal fun ConsentBoardingPageIntroComponent(
    page: BoardingPage.Intro,
    modifier: Modifier = Modifier,
) {
    ConsentBoardingPageComponent(
        page = page,
        modifier = modifier,
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title text and the tinted logo below both use the theme's primary color, and the
                // column keeps them 2.dp apart and horizontally centered.
                Text(text = page.titleText, color = ZaltafenTheme.colors.primary)
                // A null contentDescription leaves the logo without an accessibility label, as
                // with the illustration below.
                Image(
                    painter = painterResource(id = R.drawable.zaltafen_logo),
                    colorFilter = ColorFilter.tint(color = ZaltafenTheme.colors.primary),
                    contentDescription = null,
                )
            }
        },
        image = {
            Image(
                painter = painterResource(id = R.drawable.consent_boarding_page_intro_illustration),
                contentDescription = null,
            )
        },
        body = {
            Text(text = page.bodyText)
        }
    )
}

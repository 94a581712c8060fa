/*
 * Lays out one consent onboarding page from caller-supplied slots for the title, image, body and
 * an optional footer. In landscape the image sits beside the text, and in portrait the parts are
 * stacked. The public composable reports the page's screen event when there is one. Each slot is
 * wrapped in a private helper that sets its text style, color, alpha or size. The footer sits
 * outside the weighted area, so it stays at the bottom while the content above it scrolls.
 */
package com.zaltafen.consents.ui.boarding.pages

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.ScreenTracker
import com.zaltafen.consents.ui.boarding.BoardingPage

@Composable
fun ConsentBoardingPageComponent(
    page: BoardingPage,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    image: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
) {
    // ScreenTracker is only composed for pages that carry a screen event; pages without one report
    // nothing.
    if (page.screenEvent != null) {
        ScreenTracker(page.screenEvent)
    }

    // The full-size fill comes first and the caller's modifier is chained after it, so caller
    // padding or background applies inside that full-size bounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1 gives this box all the height the footer does not use, which keeps the footer
        // pinned below the content.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The orientation is read from the current configuration, so rotating recomposes into
            // the other branch. Each branch remembers its own scroll state, so the scroll position
            // resets on rotation.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Only the text column on the right scrolls; the image stays fixed at the top left
                // under the 48 dp top padding.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 24.dp, top = 48.dp, end = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Image
                    ImageContent(image)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Title
                        TitleContent(title)
                        // Body
                        BodyContent(body)
                    }
                }
            } else {
                // Padding is applied before verticalScroll, so the 64 dp top inset stays outside
                // the scrolled content, and title, image and body scroll together.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 24.dp, top = 64.dp, end = 24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title
                    TitleContent(title)
                    // Image
                    ImageContent(image)
                    // Body
                    BodyContent(body)
                }
            }
        }

        // Footer
        if (footer != null) {
            FooterContent(footer)
        }
    }
}

@Composable
private fun TitleContent(title: @Composable () -> Unit) {
    ProvideTextStyle(ZaltafenTheme.typography.title3) {
        title()
    }
}

@Composable
private fun BodyContent(body: @Composable () -> Unit) {
    // Inside a vertically scrolling column the height is unbounded, so fillMaxSize in effect only
    // fills the width. TopStart keeps the body start-aligned even though the parent column centers
    // its children.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ProvideTextStyle(value = ZaltafenTheme.typography.headline2) {
            // Body text that does not set its own color gets onSurface at the dim1 alpha.
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.onSurface,
                LocalContentAlpha provides ZaltafenTheme.dims.dim1
            ) {
                body()
            }
        }
    }
}

@Composable
private fun FooterContent(footer: @Composable () -> Unit) {
    // The 24 dp horizontal padding matches the side padding of the page content above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        ProvideTextStyle(value = ZaltafenTheme.typography.caption) {
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.neutral,
                LocalContentAlpha provides ZaltafenTheme.dims.dim2
            ) {
                footer()
            }
        }
    }
}

@Composable
private fun ImageContent(image: @Composable () -> Unit) {
    // The image slot is measured within a fixed 120 dp square and centered in it, so it takes the
    // same space in both orientations.
    Box(
        modifier = Modifier.size(120.dp),
        contentAlignment = Alignment.Center
    ) {
        image()
    }
}

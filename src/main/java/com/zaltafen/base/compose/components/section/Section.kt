/*
 * Lays out a full-width vertical section with a header slot, then the content, then an optional
 * caption-styled subtitle, keeping 8 dp between each present child. The header gets a bare
 * Modifier, while the content gets a 16 dp horizontal padding value to apply itself. The subtitle
 * is wrapped in fixed padding, with text style, color and alpha taken from the theme.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun IJSection(
    header: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width layout
    // instead of replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        header(Modifier)
        // Padding is handed over rather than applied here, so the content decides which of its
        // parts get the 16 dp inset.
        content(PaddingValues(horizontal = 16.dp))
        // With no subtitle no Box is emitted, so no extra 8 dp gap is added below the content.
        if (subtitle != null) {
            Box(
                modifier = Modifier.padding(
                    start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                ProvideTextStyle(value = ZaltafenTheme.typography.caption) {
                    // The subtitle inherits the onSurface color at the theme's dim1 alpha unless
                    // it sets its own color.
                    CompositionLocalProvider(
                        LocalContentColor provides ZaltafenTheme.colors.onSurface,
                        LocalContentAlpha provides ZaltafenTheme.dims.dim1
                    ) {
                        subtitle()
                    }
                }
            }
        }
    }
}

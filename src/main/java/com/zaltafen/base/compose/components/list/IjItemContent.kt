/*
 * Lays out a list item's text as a full-width vertical stack with 8dp vertical padding: a headline
 * above optional supporting content, 2dp apart. Each slot gets its text style and content color
 * from the theme through composition locals, so callers can pass plain text composables and have
 * them styled.
 */
package com.zaltafen.base.compose.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

@Composable
internal fun IjItemContent(
    modifier: Modifier = Modifier,
    headlineContent: @Composable () -> Unit,
    supportingContent: @Composable (() -> Unit)? = null,
) {

    // The caller's modifier is chained after the built-in padding and fillMaxWidth, so those two
    // always apply and the caller can only add to them.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ProvideTextStyle(ZaltafenTheme.typography.body1) {
            // The headline gets body2 and the undimmed onSurface color.
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.onSurface,
                LocalTextStyle provides ZaltafenTheme.typography.body2,
            ) {
                headlineContent()
            }
            // Supporting content is drawn in caption style, with onSurface dimmed through getDim2
            // and the content alpha set to the theme's dim2.
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.onSurface.getDim2(),
                LocalContentAlpha provides ZaltafenTheme.dims.dim2,
                LocalTextStyle provides ZaltafenTheme.typography.caption
            ) {
                // When supportingContent is null nothing is emitted, so the Column has a single
                // child and no 2dp gap is added.
                supportingContent?.invoke()
            }
        }
    }
}

/*
 * Shows a tooltip card for an anchor by passing it to BasicTooltipBox, which decides visibility
 * from the given state and places the card with the given position provider. The card stacks an
 * optional title and the supporting text in one padded column, with an optional icon row beneath.
 * Both text slots get the inverse-surface content color and a theme text style through composition
 * locals.
 */
package com.zaltafen.base.compose.components.tooltip

import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The default state is remembered inside this call. Callers who need to show or hide the tooltip
 * from code must pass their own state. The default position is the Bottom placement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IjTooltipBox(
    title: (@Composable () -> Unit)? = null,
    supportingText: @Composable () -> Unit,
    icon: (@Composable RowScope.() -> Unit)? = null,
    state: BasicTooltipState = rememberBasicTooltipState(),
    position: IjTooltipPosition = remember { IjTooltipDefaults.Position.Bottom },
    content: @Composable () -> Unit
) {
    // The outer padding comes before clip and background. It therefore acts as a 16 dp transparent
    // margin around the rounded card, not as space inside it.
    BasicTooltipBox(
        positionProvider = position,
        tooltip = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(color = ZaltafenTheme.colors.surfaceInverse),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This inner padding is the card's real inset. Its children are spaced 8 dp apart.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title is left out completely, so spacedBy adds no gap for it.
                    if (title != null) {
                        CompositionLocalProvider(
                            LocalContentColor provides ZaltafenTheme.colors.onSurfaceInverse,
                            LocalTextStyle provides ZaltafenTheme.typography.headline2
                        ) { title() }
                    }
                    // Supporting text is always shown. It uses body2 where the title uses
                    // headline2, with the same inverse content color.
                    CompositionLocalProvider(
                        LocalContentColor provides ZaltafenTheme.colors.onSurfaceInverse,
                        LocalTextStyle provides ZaltafenTheme.typography.body2
                    ) { supportingText() }
                }
                // Icons sit below the text column, inside the card, 8 dp apart with 8 dp bottom
                // padding. No content color is provided to them.
                if (icon != null)
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                        verticalAlignment = Alignment.Top
                    ) { icon() }
            }
        },
        state = state,
        content = content
    )
}

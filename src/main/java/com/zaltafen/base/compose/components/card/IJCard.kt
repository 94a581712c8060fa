/*
 * Wraps the Material Card with a fixed 16dp rounded shape and zero elevation, so callers can set
 * only the modifier, border and content.
 */
package com.zaltafen.base.compose.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The default stroke is zero-width and uses the theme's surface color, so callers who want a
 * visible border must pass their own.
 */
@Composable
fun IJCard(
    modifier: Modifier = Modifier,
    stroke: BorderStroke = BorderStroke(0.dp, ZaltafenTheme.colors.surface),
    content: @Composable () -> Unit
) {
    // With elevation fixed at zero, the card draws no shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = stroke,
        elevation = 0.dp,
        content = content
    )
}

/*
 * Draws a rounded, padded row with the caller's content on the left and icons on the right,
 * colored by a FeedbackVariant. The variant's colors are read during composition and animated, so
 * changing the variant fades between palettes rather than jumping. The content color and the
 * theme's body1 text style are supplied through composition locals, so text and icons inside pick
 * them up.
 */
package com.zaltafen.base.compose.components.feedback

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun Feedback(
    modifier: Modifier = Modifier,
    variant: FeedbackVariant,
    icon: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Both colors animate toward the new target whenever the variant changes.
    val containerColor by animateColorAsState(variant.colors.containerColor)
    val contentColor by animateColorAsState(variant.colors.contentColor)
    // The caller's modifier is chained after the clip, background and 16dp padding, so it applies
    // inside that inset, not to the outer rounded shape.
    Row(
        modifier =
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(containerColor)
                .padding(16.dp)
                .then(modifier),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides ZaltafenTheme.typography.body1,
            LocalContentColor provides contentColor,
        ) {
            // A weight of 1f lets the content take all the width the icons leave, which pushes the
            // icon row to the end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            // Icons are spaced 8dp apart and top-aligned, so they stay at the top when the content
            // wraps to several lines.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                icon()
            }
        }
    }
}

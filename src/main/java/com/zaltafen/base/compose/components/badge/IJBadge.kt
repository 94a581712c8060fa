/*
 * Draws a badge as an outer Box with merged semantics and an inner padded Box that hosts the
 * caller's content. The size picks the text style and both paddings, and the colors supply the
 * content color. IJFilledBadge and IJTintedBadge share one body and differ only in their default
 * colors. IJTextBadge keeps the same padding and styling but draws no shape or fill.
 */
package com.zaltafen.base.compose.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics

/**
 * The empty semantics block with mergeDescendants makes accessibility read the badge as one node.
 * Clip comes before background, so the fill is painted inside the default shape; in the reverse
 * order, the fill would be an unclipped rectangle.
 */
@Composable
fun IJFilledBadge(
    modifier: Modifier = Modifier,
    colors: IJBadgeColors = IJBadgeDefault.Colors.Filled.primaryColors(),
    size: IJBadgeDefault.Size = IJBadgeDefault.Size.Medium,
    content: @Composable () -> Unit
) = Box(
    modifier = modifier
        .semantics(mergeDescendants = true) {}
        .clip(IJBadgeDefault.defaultShape)
        .background(colors.backgroundColor)
) {
    // Material Text and Icon inside content pick up this color when they set none of their own.
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        ProvideTextStyle(size.asTextStyle()) {
            // Padding sits inside the clipped, filled Box, so the background also covers the
            // padding around the content.
            Box(
                modifier = Modifier.padding(
                    horizontal = size.asHorizontalPadding(),
                    vertical = size.asVerticalPadding()
                )
            ) {
                content()
            }
        }
    }
}

/**
 * Same layout as IJFilledBadge; only the default colors come from the Tinted set.
 */
@Composable
fun IJTintedBadge(
    modifier: Modifier = Modifier,
    colors: IJBadgeColors = IJBadgeDefault.Colors.Tinted.primaryColors(),
    size: IJBadgeDefault.Size = IJBadgeDefault.Size.Medium,
    content: @Composable () -> Unit
) = Box(
    modifier = modifier
        .semantics(mergeDescendants = true) {}
        .clip(IJBadgeDefault.defaultShape)
        .background(colors.backgroundColor)
) {
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        ProvideTextStyle(size.asTextStyle()) {
            Box(
                modifier = Modifier.padding(
                    horizontal = size.asHorizontalPadding(),
                    vertical = size.asVerticalPadding()
                )
            ) {
                content()
            }
        }
    }
}

// No clip or background: only the content color is applied.
@Composable
fun IJTextBadge(
    modifier: Modifier = Modifier,
    colors: IJBadgeColors = IJBadgeDefault.Colors.Text.primaryColors(),
    size: IJBadgeDefault.Size = IJBadgeDefault.Size.Medium,
    content: @Composable () -> Unit
) = Box(
    modifier = modifier.semantics(mergeDescendants = true) {}
) {
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        ProvideTextStyle(size.asTextStyle()) {
            // Padding is kept here, so a text badge takes the same space as a filled badge of the
            // same size.
            Box(
                modifier = Modifier.padding(
                    horizontal = size.asHorizontalPadding(),
                    vertical = size.asVerticalPadding()
                )
            ) {
                content()
            }
        }
    }
}

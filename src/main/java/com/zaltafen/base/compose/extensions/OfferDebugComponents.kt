/*
 * Renders two optional debug labels for an offer, each a small overline caption above a rounded,
 * tinted chip that holds one text value, all placed inside DebugComponent. Both composables share
 * the same layout, spacing and text limits and differ only in where the text comes from and which
 * container colours tint the chip. A null input emits nothing at all.
 */
package com.zaltafen.base.compose.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.referrer.OfferReferer

/**
 * Shows the referer's zone string; the modifier is applied to the inner Column, not to the
 * DebugComponent wrapper.
 */
@Composable
fun OfferRefererDebugComponent(
    referer: OfferReferer?,
    modifier: Modifier = Modifier
) {
    // For a null referer the function emits no UI, not even DebugComponent; inside the block the
    // parameter is smart-cast, so referer.zone is read directly.
    referer?.let {
        DebugComponent {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Offer referer:",
                    color = ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1),
                    style = ZaltafenTheme.typography.overline
                )
                Surface(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = ZaltafenTheme.colors.errorContainer.copy(alpha = ZaltafenTheme.dims.dim2),
                    contentColor = ZaltafenTheme.colors.onErrorContainer
                ) {
                    // Width is capped at 170dp and two lines, with an ellipsis beyond that;
                    // LocalContentColor here resolves to onErrorContainer, set by the enclosing
                    // Surface.
                    Text(
                        text = referer.zone,
                        modifier = Modifier.padding(8.dp).widthIn(max = 170.dp),
                        color = LocalContentColor.current,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = ZaltafenTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Mirrors OfferRefererDebugComponent but takes a plain string and uses tertiary colours, so layout
 * changes should be made in both.
 */
@Composable
fun OfferRecommenderDebugComponent(
    recommender: String?,
    modifier: Modifier = Modifier
) {
    // Only null hides the label; an empty string still draws the caption and an empty padded chip.
    recommender?.let {
        DebugComponent {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Recommender:",
                    color = ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1),
                    style = ZaltafenTheme.typography.overline
                )
                Surface(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = ZaltafenTheme.colors.tertiaryContainer.copy(alpha = ZaltafenTheme.dims.dim2),
                    contentColor = ZaltafenTheme.colors.onTertiaryContainer
                ) {
                    Text(
                        text = recommender,
                        maxLines = 2,
                        modifier = Modifier.padding(8.dp).widthIn(max = 170.dp),
                        color = LocalContentColor.current,
                        overflow = TextOverflow.Ellipsis,
                        style = ZaltafenTheme.typography.caption
                    )
                }
            }
        }
    }
}

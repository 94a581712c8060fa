/*
 * Shows an offer's referer zone, recommender and optional HyM value as titled, rounded, colored
 * labels. The public composable lays these out in a FlowRow inside DebugComponent and passes each
 * value to the private builder, which draws nothing for a blank value. Each label takes a theme
 * container color at dim2 for its background, paired with that container's matching on-color for
 * its text.
 */
package com.zaltafen.base.compose.components.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.base.referrer.OfferReferer

@Composable
private fun OfferInfoDebugComponent(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    color: Color,
    contentColor: Color
) = DebugComponent {
    // A blank or empty value renders nothing, so an empty recommender string hides its label,
    // while a null one becomes "NONE" and stays visible.
    if (value.isNotBlank()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses onSurface at dim1, so it reads as secondary to the value beneath it.
            Text(
                text = title,
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.overline
            )
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = color,
                contentColor = contentColor
            ) {
                // The text is capped at 170dp wide and two lines, then ellipsized, so a long value
                // wraps once and truncates rather than widening the row.
                Text(
                    text = value,
                    modifier = Modifier
                        .padding(8.dp)
                        .widthIn(max = 170.dp),
                    color = LocalContentColor.current,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ZaltafenTheme.typography.caption
                )
            }
        }
    }
}

@Composable
fun OfferDebugComponents(
    modifier: Modifier = Modifier,
    referer: OfferReferer?,
    recommender: String?,
    hym: String? = null
) = DebugComponent {

    // SpaceBetween spreads the labels across the full width; labels that don't fit move to a new
    // row, 8dp below.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OfferInfoDebugComponent(
            title = "Offer referer:",
            value = referer?.zone ?: "NONE",
            color = ZaltafenTheme.colors.errorContainer.dim2,
            contentColor = ZaltafenTheme.colors.onErrorContainer
        )
        OfferInfoDebugComponent(
            title = "Recommender:",
            value = recommender ?: "NONE",
            color = ZaltafenTheme.colors.tertiaryContainer.dim2,
            contentColor = ZaltafenTheme.colors.onTertiaryContainer
        )

        // A null HyM leaves out the whole label; no "NONE" placeholder is shown.
        if (hym != null) {
            OfferInfoDebugComponent(
                title = "HyM",
                value = hym,
                color = ZaltafenTheme.colors.successContainer.dim2,
                contentColor = ZaltafenTheme.colors.onSuccessContainer
            )
        }
    }
}

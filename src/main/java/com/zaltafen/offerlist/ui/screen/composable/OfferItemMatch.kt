/*
 * Draws an optional badge for an offer's match score, read as a percentage. The score drives three
 * separate choices, the badge color, the leading graphic and the label text, and their ranges
 * differ, so each must be edited on its own.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.badge.IJBadgeColors
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Check
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.offerlist.ui.R

@Composable
internal fun OfferItemMatch(match: Int?) {
    // A null score skips the whole block, so no badge is drawn.
    match?.let {
        when (it) {
            // Mid-range match values show no badge
            in 20..40 -> return@let
            else -> {
                IJTintedBadge(
                    colors = match.getColors(),
                    size = IJBadgeDefault.Size.Medium,
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Scores 1 to 99 draw a ring filled to score/100, so 60 fills 0.6 of
                            // it. Exactly 100 draws a check icon. Zero, negative scores and scores
                            // above 100 draw no graphic, only the label.
                            when (it) {
                                in 1..99 -> CircularProgressIndicator(
                                    progress = (match.toFloat() / 100),
                                    modifier = Modifier.size(12.dp),
                                    color = match.getColors().contentColor,
                                    strokeWidth = 1.5.dp,
                                    backgroundColor = match.getColors().contentColor.getDim4(),
                                    strokeCap = StrokeCap.Round
                                )
                                100 -> Icon(
                                    imageVector = IjIcons.Outlined.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                            Text(
                                when (match) {
                                    // Zero gets a label without a number; any other score that
                                    // reaches this point is formatted into the value label.
                                    0 -> stringResource(R.string.offer_item_match_label_no_value)
                                    else -> stringResource(R.string.offer_item_match_label_value, match)
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Maps a score to badge colors: 75 to 100 gives success and exactly 0 gives alert. Everything else
 * gives neutral, including 1 to 74 and values outside 0 to 100. For example, 80 is success, 50 is
 * neutral and 120 is neutral.
 */
@Composable
private fun Int.getColors(): IJBadgeColors = when (this) {
    in 75..100 -> IJBadgeDefault.Colors.Tinted.successColors()
    0 -> IJBadgeDefault.Colors.Tinted.alertColors()
    else -> IJBadgeDefault.Colors.Tinted.neutralColors()
}

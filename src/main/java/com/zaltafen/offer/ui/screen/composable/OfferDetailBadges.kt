/*
 * Shows each badge label of an offer summary as a neutral, medium tinted badge, wrapping onto new
 * rows when the width runs out.
 */
package com.zaltafen.offer.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.offer.ui.model.OfferDetailSummaryUiModel

@Composable
fun OfferDetailBadges(summary: OfferDetailSummaryUiModel) {
    // The 8 dp spacing applies both between badges in a row and between wrapped rows.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Draws one badge per entry in list order, duplicates included; an empty list yields an
        // empty row.
        summary.badges.forEach { badgeName ->
            IJTintedBadge(
                colors = IJBadgeDefault.Colors.Tinted.neutralColors(),
                size = IJBadgeDefault.Size.Medium,
            ) {
                Text(text = badgeName)
            }
        }
    }
}

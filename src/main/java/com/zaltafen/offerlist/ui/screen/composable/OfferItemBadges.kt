/*
 * Shows an offer item's match indicator. For FULL items with at least one badge, it also lays out
 * the badges in a full-width flow row that wraps onto new lines with 8 dp gaps both ways. The
 * match comes first, followed by one neutral tinted badge per badge string.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
internal fun OfferItemBadges(offerItem: OfferListItemUiModel.OfferItem) {
    // Both branches render OfferItemMatch, so the match always appears. A FULL item with no
    // badges, or any non-FULL item, gets only the bare match with no flow row around it.
    if (offerItem.type == OfferListItemType.FULL && offerItem.badges.isNotEmpty()) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OfferItemMatch(match = offerItem.offerMatchDistance)
            offerItem.badges.forEach { badge ->
                IJTintedBadge(colors = IJBadgeDefault.Colors.Tinted.neutralColors()) {
                    Text(badge)
                }
            }
        }
    } else {
        OfferItemMatch(match = offerItem.offerMatchDistance)
    }
}

/*
 * Renders an offer-list entry for a single campaign logo as a full-width outlined card, with a
 * header and a right-aligned "more offers" link row. Both callbacks receive the item's ad model:
 * one when the item appears, one when the card is tapped.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRight
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
internal fun OfferListItemsSingleLogoItem(
    singleLogoItem: OfferListItemUiModel.SingleLogoItem,
    onItemClicked: (CampaignLogoUiModel) -> Unit,
    onItemShown: (CampaignLogoUiModel) -> Unit,
) {
    OfferListItemAdContainer {
        // Keyed on the whole item, so the shown callback fires once on entering composition and
        // again only when a non-equal item replaces it; plain recompositions do not report it
        // again.
        LaunchedEffect(key1 = singleLogoItem) {
            onItemShown(singleLogoItem.ad)
        }
        // The click handler sits on the card itself, so a tap anywhere, including on the link row,
        // reports the same ad.
        IjOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked(singleLogoItem.ad) },
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SingleLogoItemHeader(singleLogoItem = singleLogoItem)
                // Modifier.align overrides the column's Start alignment for this row only, pushing
                // the link to the trailing edge.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.more_offers),
                        color = ZaltafenTheme.colors.primary,
                        style = ZaltafenTheme.typography.caption,
                    )
                    // A null content description makes the arrow decorative for accessibility
                    // services, leaving the text beside it to carry the meaning.
                    Icon(
                        imageVector = IjIcons.Outlined.ArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ZaltafenTheme.colors.primary,
                    )
                }
            }
        }
    }
}

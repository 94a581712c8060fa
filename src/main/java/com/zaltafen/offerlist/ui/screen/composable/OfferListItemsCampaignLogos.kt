/*
 * Renders a campaign logos item inside an ad container: it reports the item's ads as shown, then
 * lays out up to four logos in a centered row, each passing its own model to the click callback.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
internal fun OfferListItemsCampaignLogos(
    campaignLogosItem: OfferListItemUiModel.CampaignLogosItem,
    onLogoClicked: (CampaignLogoUiModel) -> Unit,
    onLogosShown: (Collection<CampaignLogoUiModel>) -> Unit
) {
    OfferListItemAdContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp),
        content = {
            LaunchedEffect(campaignLogosItem) {
                // Keyed on the item, so this fires when the item first composes or is replaced by
                // an unequal one, not on every recomposition.
                onLogosShown(campaignLogosItem.ads)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 12.dp,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                // Only the first four ads are drawn, so six ads give four logos, and an empty list
                // leaves an empty row.
                campaignLogosItem
                    .ads
                    .take(n = 4)
                    .forEach { model ->
                        CampaignItemLogo(
                            ad = model,
                            onLogoClicked = { onLogoClicked(model) }
                        )
                    }
            }
        }
    )
}

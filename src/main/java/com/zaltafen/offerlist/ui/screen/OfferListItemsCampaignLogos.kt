/*
 * Shows a row of campaign logos for one offer-list item inside an ad container, reporting the
 * item's logos as shown and passing each tapped logo to the caller.
 */
package com.zaltafen.offerlist.ui.screen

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
import com.zaltafen.offerlist.ui.screen.composable.CampaignItemLogo
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemAdContainer

@Composable
fun OfferListItemsCampaignLogos(
    campaignLogosItem: OfferListItemUiModel.CampaignLogosItem,
    onLogoClicked: (CampaignLogoUiModel) -> Unit,
    onLogosShown: (Collection<CampaignLogoUiModel>) -> Unit
) {
    OfferListItemAdContainer(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
    ) {
        // Keyed on campaignLogosItem, so onLogosShown runs on entering composition and again only
        // when an unequal item arrives, not on every recomposition.
        LaunchedEffect(campaignLogosItem) {
            // Reports every ad, including those beyond the four drawn below: six ads report six
            // while four logos render.
            onLogosShown(campaignLogosItem.ads)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the first four campaign logos are displayed
            for (ad in campaignLogosItem.ads.take(4)) {
                // Each lambda captures its own ad, so the tapped logo is passed.
                CampaignItemLogo(ad) { onLogoClicked(ad) }
            }
        }
    }
}

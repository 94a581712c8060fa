/*
 * Renders a sponsored native entry of the offer list: a small featured caption above an outlined
 * card holding the item's header and a right-aligned call-to-action label with an arrow icon.
 * Tapping anywhere on the card passes the item's ad to onItemClicked. Press feedback throughout
 * the block uses a ripple whose colour comes from the theme's primary colour.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.base.ui.R.drawable.ic_arrow_top_right_24px
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.screen.composable.SponsoredNativeItemHeader

@Composable
fun OfferListItemsSponsoredNativeItem(
    sponsoredNativeItem: OfferListItemUiModel.SponsoredNativeItem,
    modifier: Modifier = Modifier,
    onItemClicked: (CampaignLogoUiModel) -> Unit,
) {
    // Clickables below read LocalIndication, so the card's press effect is this ripple, not the
    // default one.
    CompositionLocalProvider(LocalIndication provides ripple(color = getDim5(ZaltafenTheme.colors.primary))) {
        // The caller's modifier keeps its own settings and gets 16dp of vertical padding added
        // after them; the caption and card sit 4dp apart.
        Column(
            modifier = modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.offer_list_item_native_ad_label_featured),
                modifier = Modifier.padding(horizontal = 2.dp),
                color = ZaltafenTheme.colors.neutral,
                style = ZaltafenTheme.typography.caption
            )

            // Keyed on both the callback and the item, so the lambda is rebuilt only when either
            // changes. Dropping the item key would leave the card sending a previous item's ad.
            val onClick = remember(onItemClicked, sponsoredNativeItem) {
                { onItemClicked(sponsoredNativeItem.ad) }
            }

            // The clickable comes after fillMaxWidth, so the whole card width responds to taps.
            IjOutlined(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    SponsoredNativeItemHeader(sponsoredNativeItem = sponsoredNativeItem)
                    // Only this row is aligned to the end; the header above stays at the start.
                    Row(
                        modifier = Modifier.align(Alignment.End),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.offer_list_item_native_ad_goto_content),
                            color = ZaltafenTheme.colors.primary,
                            style = ZaltafenTheme.typography.caption
                        )
                        // The icon has no content description because the text beside it already
                        // names the action.
                        Icon(
                            painter = painterResource(id = ic_arrow_top_right_24px),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = ZaltafenTheme.colors.primary,
                        )
                    }
                }
            }
        }
    }
}

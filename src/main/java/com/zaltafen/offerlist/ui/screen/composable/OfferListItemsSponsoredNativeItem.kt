/*
 * Renders one sponsored offer-list entry as a caption label above an outlined card. The whole card
 * is clickable and hands the item's ad to the caller. Inside the card, a header built from the
 * same item sits above a right-aligned call-to-action row of text and an arrow icon. A ripple
 * indication is provided around the whole block, so the card's press feedback uses a tint derived
 * from the primary color.
 */
package com.zaltafen.offerlist.ui.screen.composable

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRightTopBig
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
internal fun OfferListItemsSponsoredNativeItem(
    sponsoredNativeItem: OfferListItemUiModel.SponsoredNativeItem,
    modifier: Modifier = Modifier,
    onItemClicked: (CampaignLogoUiModel) -> Unit,
) {
    // clickable without an explicit indication reads LocalIndication, so this provider sets the
    // card's press ripple; the label is also inside the provider, but it has no click handling, so
    // the ripple does not affect it.
    CompositionLocalProvider(LocalIndication provides ripple(color = ZaltafenTheme.colors.primary.getDim5())) {
        // The caller's modifier is kept and 16dp of vertical padding is added after it; spacedBy
        // puts 4dp between the label and the card.
        Column(
            modifier = modifier
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.offer_list_item_native_ad_label_featured),
                modifier = Modifier.padding(horizontal = 2.dp),
                color = ZaltafenTheme.colors.neutral,
                style = ZaltafenTheme.typography.caption,
            )
            // The clickable modifier sits on the card, so the tap area spans its full width,
            // including the header and the call-to-action row.
            IjOutlined(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Only the item's ad is passed on, so the callback receives a
                        // CampaignLogoUiModel rather than the whole list item.
                        onItemClicked(sponsoredNativeItem.ad)
                    },
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SponsoredNativeItemHeader(sponsoredNativeItem = sponsoredNativeItem)
                    // align(End) moves only this row to the card's right edge, while the header
                    // keeps the column's start alignment.
                    Row(
                        modifier = Modifier.align(Alignment.End),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            stringResource(R.string.offer_list_item_native_ad_goto_content),
                            color = ZaltafenTheme.colors.primary,
                            style = ZaltafenTheme.typography.caption,
                        )
                        // With a null contentDescription the icon is treated as decorative, and
                        // accessibility services read only the text beside it.
                        Icon(
                            IjIcons.Outlined.ArrowRightTopBig,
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

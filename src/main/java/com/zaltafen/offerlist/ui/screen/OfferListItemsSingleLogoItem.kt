/*
 * Renders one advertised logo offer as a full-width outlined card with a header and a
 * right-aligned "more offers" row, reporting the offer's ad to the caller when shown and when
 * tapped. Both callbacks receive the same `singleLogoItem.ad`.
 */
package com.zaltafen.offerlist.ui.screen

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemAdContainer
import com.zaltafen.offerlist.ui.screen.composable.SingleLogoItemHeader
import com.zaltafen.base.ui.R as BaseR

@Composable
fun OfferListItemsSingleLogoItem(
    singleLogoItem: OfferListItemUiModel.SingleLogoItem,
    onItemClicked: (CampaignLogoUiModel) -> Unit,
    onItemShown: (CampaignLogoUiModel) -> Unit,
) {
    OfferListItemAdContainer {
        // Keyed on `singleLogoItem`, so the impression fires when the item enters composition and
        // again only when a non-equal item replaces it, not on every recomposition.
        LaunchedEffect(singleLogoItem) {
            onItemShown(singleLogoItem.ad)
        }
        IjOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onItemClicked(singleLogoItem.ad)
                },
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SingleLogoItemHeader(singleLogoItem = singleLogoItem)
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
                    Icon(
                        painter = painterResource(id = BaseR.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ZaltafenTheme.colors.primary,
                    )
                }
            }
        }
    }
}

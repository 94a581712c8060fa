/*
 * Lays out the top of an offer list item: a logo image beside a column with the title, the company
 * name and, only for offers marked as applied, an applied label paired with the favorite toggle.
 * Read state and the item type only change the title's color and size. Favorite clicks go from the
 * button up through onFavClicked to the caller.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Check
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
internal fun OfferItemHeader(
    offerItem: OfferListItemUiModel.OfferItem,
    offerListItemType: OfferListItemType,
    onFavClicked: (offerId: String, isFavorite: Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12f.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The same item type that picks the title style below is passed to the image.
        OfferItemImage(logoUrl = offerItem.company.logoUrl, offerListItemType = offerListItemType)

        Column(
            verticalArrangement = Arrangement.spacedBy(2f.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = offerItem.title,
                modifier = Modifier.fillMaxWidth(),
                color = when (offerItem.metadata.isRead) {
                    true -> ZaltafenTheme.colors.onSurface.getDim1()
                    else -> ZaltafenTheme.colors.onSurface
                },
                style = when (offerListItemType) {
                    OfferListItemType.MINIMAL -> ZaltafenTheme.typography.headline2
                    else -> ZaltafenTheme.typography.headline1
                }
            )

            Text(
                text = offerItem.company.name,
                modifier = Modifier.fillMaxWidth(),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body2
            )

            // The favorite button is inside this row, so offers not marked as applied show no
            // favorite button in this header.
            if (offerItem.metadata.hasApplied) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8f.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OfferItemTextWithIcon(
                        icon = IjIcons.Outlined.Check,
                        text = stringResource(id = R.string.offer_item_applied),
                        additionalModifier = Modifier.weight(1f),
                        color = ZaltafenTheme.colors.success,
                        tint = ZaltafenTheme.colors.success
                    )
                    OfferItemFavoriteButton(
                        offerItem = offerItem,
                        onClick = { offerItemId, isFavorite -> onFavClicked(offerItemId, isFavorite) }
                    )
                }
            }
        }
    }
}

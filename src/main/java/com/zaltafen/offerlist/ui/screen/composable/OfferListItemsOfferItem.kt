/*
 * Renders one offer of a list as an outlined, clickable card, and builds a sample offer for
 * previews. The card shows an optional highlight badge and a header. While the offer has not been
 * applied to, it also shows the description, badges and a row with the update text and a favorite
 * toggle. Debug components close the card. A tap on the card sends the offer id to onItemClicked,
 * and the header and the favorite button pass an id and favorite flag to onFavClicked.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.debug.OfferDebugComponents
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.model.OfferCompanyUiModel
import com.zaltafen.offerlist.ui.model.OfferItemLocationUiModel
import com.zaltafen.offerlist.ui.model.OfferItemMetadataUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
fun OfferListItemsOfferItem(
    item: OfferListItemUiModel.OfferItem,
    modifier: Modifier = Modifier,
    onItemClicked: (String) -> Unit,
    onFavClicked: (String, Boolean) -> Unit
) {
    // Because clickable comes before padding, the 16dp padding area also responds to taps. The
    // caller's modifier is chained last, so it acts inside that padding rather than around the
    // card.
    IjOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(item.id) }
            .padding(16.dp)
            .then(modifier)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The badge appears only when highlightText is non-null.
                item.highlightText?.let { highlight ->
                    IJTintedBadge(colors = IJBadgeDefault.Colors.Tinted.primaryColors()) {
                        Text(highlight)
                    }
                }

                OfferItemHeader(item, item.type, onFavClicked)

                // Once metadata.hasApplied is true, this whole block is skipped, so an applied
                // offer shows only the highlight, the header and the debug components.
                if (item.metadata.hasApplied.not()) {
                    OfferItemDescription(item, item.type)
                    OfferItemBadges(item)

                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the update text all width the favorite button leaves
                        // free, which keeps the button at the row's end.
                        Text(
                            modifier = Modifier.weight(1f),
                            style = ZaltafenTheme.typography.caption,
                            text = item.updated,
                            color = getDim1(ZaltafenTheme.colors.onSurface)
                        )
                        // The button's id and new favorite flag are forwarded unchanged to the
                        // same callback the header uses.
                        OfferItemFavoriteButton(offerItem = item) { offerItemId, isFavorite ->
                            onFavClicked(offerItemId, isFavorite)
                        }
                    }
                }
            }
            // This sits outside the inner column, so it still renders for applied offers.
            OfferDebugComponents(
                Modifier.padding(8.dp), item.metadata.referer, item.metadata.recommender
            )
        }
    }
}

/**
 * Builds a fixed sample item with hasApplied false, so a preview of the card shows the full,
 * non-applied layout.
 */
fun getOfferItemPreview(): OfferListItemUiModel.OfferItem {
    return OfferListItemUiModel.OfferItem(
        "id",
        "Offer Title",
        OfferCompanyUiModel(
            name = "Company Name",
            logoUrl = "https://picsum.photos/200",
            sdrn = CompanySDRN("", "", "")
        ),
        OfferItemLocationUiModel(city = "City", province = "Province"),
        null,
        listOf("Proceso online", "Buscan en varias provincias", "Executive"),
        "Solo teletrabajo",
        "Salary description",
        false,
        "Hace 3 horas - Publicada de nuevo",
        metadata = OfferItemMetadataUiModel(
            isRead = false,
            hasApplied = false,
            referer = OfferReferer.Custom("preview"),
            recommender = "preview"
        )
    )
}

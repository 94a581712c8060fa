/*
 * Lists an offer item's details as icon-plus-text lines in a start-aligned column with 8 dp
 * spacing. The location line shows for any variant, while teleworking and salary show only when
 * the caller passes the FULL OfferListItemType.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Home
import com.zaltafen.base.compose.icons.ijicons.outlined.Location
import com.zaltafen.base.compose.icons.ijicons.outlined.Salary
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import androidx.compose.runtime.Composable

@Composable
internal fun OfferItemDescription(offerItem: OfferListItemUiModel.OfferItem, offerListItemType: OfferListItemType) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A blank city hides the whole location line even if province has a value. A blank
        // province still prints, giving for example "Madrid ()".
        if (offerItem.location.city.isNotBlank()) {
            OfferItemTextWithIcon(icon = IjIcons.Outlined.Location, text = "${offerItem.location.city} (${offerItem.location.province})")
        }
        // FULL variant
        if (offerListItemType == OfferListItemType.FULL) {
            // Teleworking is nullable and is skipped only when null, whereas salary is non-null
            // and skipped when blank.
            offerItem.teleworking?.let {
                OfferItemTextWithIcon(icon = IjIcons.Outlined.Home, text = it)
            }
            if (offerItem.salary.isNotBlank()) {
                OfferItemTextWithIcon(icon = IjIcons.Outlined.Salary, text = offerItem.salary)
            }
        }
    }
}

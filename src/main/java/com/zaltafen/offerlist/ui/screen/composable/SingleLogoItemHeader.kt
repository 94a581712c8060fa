/*
 * Renders the top of a single-logo offer row: the ad's logo on the left and, beside it, a column
 * with the title over the description. All content comes from singleLogoItem.ad, and a null title
 * or description is shown as an empty string. Both texts stop at two lines and end in an ellipsis.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

/**
 * Expression body returning the Row call; the Row spans the full width, puts a 12dp gap between
 * logo and text, and top-aligns both, so a long title doesn't move the logo down.
 */
@Composable
fun SingleLogoItemHeader(singleLogoItem: OfferListItemUiModel.SingleLogoItem) =
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The logo comes first, so it sits at the start edge; it is passed OfferListItemType.FULL.
        OfferItemImage(singleLogoItem.ad.logoUrl, OfferListItemType.FULL)
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title uses headline1 in plain onSurface.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = singleLogoItem.ad.title.orEmpty(),
                color = ZaltafenTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.headline1,
            )
            // Description uses body2, with onSurface passed through getDim1, unlike the title's
            // plain onSurface.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = singleLogoItem.ad.description.orEmpty(),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.body2,
            )
        }
    }

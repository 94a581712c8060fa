/*
 * Renders the top of a sponsored native offer row: the ad's logo on the left and a column with
 * title over description. It uses the same layout as the single-logo header, except that the title
 * uses headline2. A null title or description shows as an empty string, and each text stops at two
 * lines with an ellipsis.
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
 * Full-width Row with a 12dp gap and top alignment, so the logo stays at the top however many
 * lines the text takes.
 */
@Composable
fun SponsoredNativeItemHeader(sponsoredNativeItem: OfferListItemUiModel.SponsoredNativeItem) =
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Logo first, at the start edge, with OfferListItemType.FULL.
        OfferItemImage(sponsoredNativeItem.ad.logoUrl, OfferListItemType.FULL)
        // The column stacks title and description 2dp apart, aligned to the start.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title in headline2 and plain onSurface.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = sponsoredNativeItem.ad.title.orEmpty(),
                color = ZaltafenTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.headline2,
            )
            // Description in body2, with onSurface passed through getDim1.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = sponsoredNativeItem.ad.description.orEmpty(),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.body2,
            )
        }
    }

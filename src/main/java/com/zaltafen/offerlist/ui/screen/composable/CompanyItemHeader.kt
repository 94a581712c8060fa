/*
 * Lays out the header of a company entry in the offer list, with the logo from companyItem.logoUrl
 * on the left and a column beside it holding the company name above its description. Both texts
 * take their colors and type styles from ZaltafenTheme. Each text is clipped with an ellipsis, so
 * long content cannot make the header grow past three lines of text.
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

@Composable
fun CompanyItemHeader(
    companyItem: OfferListItemUiModel.CompanyItem
) {
    // Items are top-aligned, so the logo stays level with the name line even when the description
    // wraps to a second line.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        CompanyItemLogo(logoUrl = companyItem.logoUrl)

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name is held to a single line, so a long name never pushes the description
            // further down.
            Text(
                text = companyItem.name,
                modifier = Modifier.fillMaxWidth(),
                color = ZaltafenTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZaltafenTheme.typography.headline1
            )

            // The description uses a dimmed onSurface color and allows up to two lines, and
            // anything longer ends in an ellipsis.
            Text(
                text = companyItem.description,
                modifier = Modifier.fillMaxWidth(),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.caption
            )
        }
    }
}

/*
 * Draws a highlighted company card for the offer list and defines a sample company model for
 * previews. A CompositionLocalProvider tints the click ripple, and a clipped, filled Box holds a
 * badge, the company header and a right-aligned profile link. Tapping anywhere on the card passes
 * only the company's sdrn to the caller's callback.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.screen.composable.CompanyItemHeader

/**
 * The callback receives companyItem.sdrn rather than the whole model, so callers identify the
 * company by that value alone.
 */
@Composable
fun OfferListItemsCompanyItem(
    companyItem: OfferListItemUiModel.CompanyItem,
    modifier: Modifier = Modifier,
    onItemClicked: (CompanySDRN) -> Unit,
) {
    // Click ripple tinted with the alert palette
    CompositionLocalProvider(
        LocalIndication provides ripple(color = ZaltafenTheme.colors.alert.getDim4())
    ) {
        // Clip comes before background and clickable so that both the fill and the ripple stay
        // inside the rounded corners. The caller's modifier is chained last, so it acts inside the
        // clipped, clickable card. For example, caller padding insets the content instead of the
        // card.
        Box(
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(16.dp)
                )
                .fillMaxWidth()
                .background(ZaltafenTheme.colors.alert.getDim5())
                .clickable { onItemClicked(companyItem.sdrn) }
                .then(modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16.dp padding and the 16.dp spacedBy gap give equal space around and between the
            // badge, the header and the link row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The badge uses the tinted alert colours, matching the alert-based card
                // background and ripple.
                IJTintedBadge(colors = IJBadgeDefault.Colors.Tinted.alertColors()) {
                    Text(text = stringResource(id = R.string.empresa_destacada))
                }
                // The whole model is passed on, and this card adds no fields of its own beyond
                // sdrn.
                CompanyItemHeader(companyItem)

                // Arrangement.End pushes the text and arrow to the card's right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.go_to_company_profile),
                        modifier = Modifier.padding(
                            horizontal = 2.dp,
                        ),
                        color = ZaltafenTheme.colors.primary,
                        style = ZaltafenTheme.typography.caption,
                    )
                    // contentDescription is null because the text beside the icon already carries
                    // the meaning.
                    Icon(
                        painter = painterResource(id = com.zaltafen.base.ui.R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ZaltafenTheme.colors.primary,
                    )
                }
            }
        }
    }
}

/**
 * The sample uses a null logoUrl and a long description for previewing this layout.
 */
val companyItemPreview = OfferListItemUiModel.CompanyItem(
    sdrn = CompanySDRN("reaml", type = "type", companyCode = "code"),
    logoUrl = null,
    name = "Empresa Ejemplo",
    description = "La mas mejor empresa donde trabajar ya que existe un equipo llamado Los Ejemplares que tiene el honor de tenerme."
)

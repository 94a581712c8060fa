/*
 * Renders a company entry of the offer list as a rounded, alert-tinted card that passes the
 * company identifier to onItemClicked when tapped. A ripple indication is provided around the
 * card, so its clickable surface picks up the alert tint. Inside, a column stacks a badge, the
 * shared company header and a right-aligned link row. A fixed sample item is also built for
 * previews.
 */
package com.zaltafen.offerlist.ui.screen.composable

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRight
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
fun OfferListItemsCompanyItem(
    companyItem: OfferListItemUiModel.CompanyItem,
    modifier: Modifier = Modifier,
    onItemClicked: (CompanySDRN) -> Unit
) {
    // Overrides LocalIndication for everything below, so the Box's clickable draws its ripple in
    // the dimmed alert colour rather than the default; moving the clickable outside this provider
    // would lose that tint.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = getDim4(ZaltafenTheme.colors.alert))
    ) {
        // Modifier order matters: clip comes first so background and ripple stay inside the 16dp
        // corners, and the caller's modifier is chained last, so e.g. padding passed in insets
        // content inside the card rather than adding space around it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth()
                .background(getDim5(ZaltafenTheme.colors.alert))
                .clickable(onClick = { onItemClicked.invoke(companyItem.sdrn)})
                .then(modifier)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                IJTintedBadge(
                    colors = IJBadgeDefault.Colors.Tinted.alertColors()
                ) {
                    Text(text = stringResource(R.string.company_badge))
                }
                CompanyItemHeader(companyItem = companyItem)

                // Arrangement.End pushes the link text and arrow to the right edge; the tap itself
                // is handled by the whole card, not this row.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.go_to_company_profile),
                        color = ZaltafenTheme.colors.primary,
                        style = ZaltafenTheme.typography.caption,
                        modifier = Modifier.padding(horizontal = 2.dp)
                    )
                    // A null contentDescription marks the arrow as decorative, since the text
                    // before it already states the action.
                    Icon(
                        imageVector = IjIcons.Outlined.ArrowRight,
                        contentDescription = null,
                        tint = ZaltafenTheme.colors.primary,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Builds a fixed CompanyItem positionally: an identifier with placeholder parts, null as the
 * second argument, then two display strings.
 */
fun getCompanyItemPreview() =
    OfferListItemUiModel.CompanyItem(
        CompanySDRN("reaml", "type", "code"),
        null,
        "Acme Corp",
        "La mas mejor empresa donde trabajar ya que existe un equipo llamado Equipo Alfa que tiene el honor de tenerme."
    )

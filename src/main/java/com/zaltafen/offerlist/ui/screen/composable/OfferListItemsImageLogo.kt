/*
 * Wraps the shared ImageLogo component in three presets that share the company placeholder icon
 * but differ in size, so callers pick a logo style instead of passing dimensions.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.image.ImageLogo
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Company
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel

/**
 * The size depends on the item type: MINIMAL gets 40dp, every other type 48dp.
 */
@Composable
fun OfferItemImage(
    logoUrl: String?,
    offerListItemType: OfferListItemType
) {
    ImageLogo(
        imageUrl = logoUrl,
        placeholder = IjIcons.Outlined.Company,
        size = if (offerListItemType == OfferListItemType.MINIMAL) 40.dp else 48.dp
    )
}

@Composable
fun CompanyItemLogo(
    logoUrl: String?
) {
    ImageLogo(
        imageUrl = logoUrl,
        placeholder = IjIcons.Outlined.Company,
        size = 56.dp
    )
}

@Composable
fun CampaignItemLogo(
    ad: CampaignLogoUiModel,
    onLogoClicked: () -> Unit
) {
    // Unlike the other two presets, this one labels the image with the campaign title, sets its
    // own background and tint, and forwards taps to onLogoClicked.
    ImageLogo(
        imageUrl = ad.logoUrl,
        placeholder = IjIcons.Outlined.Company,
        size = 72.dp,
        contentDescription = ad.title,
        backgroundColor = ZaltafenTheme.colors.background,
        tint = getDim2(ZaltafenTheme.colors.onSurface),
        onClick = onLogoClicked
    )
}

/*
 * Builds the offer detail screen's top bar in a loading state and a loaded state. Both go through
 * one private base bar, which wraps the shared top bar in a column that paints the bar background
 * and pads for the status bar. The loaded state adds a bookmark toggle, an optional share button
 * and an overflow entry for reporting the offer. It reports clicks back through callbacks and
 * keeps no state of its own.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.Bookmark
import com.zaltafen.base.compose.icons.ijicons.filled.Share
import com.zaltafen.base.compose.icons.ijicons.outlined.Bookmark
import com.zaltafen.base.compose.icons.ijicons.outlined.ReportOffer
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.ZaltafenTopBarActionsScope
import com.zaltafen.base.compose.scaffold.ZaltafenTopBarDefaults
import com.zaltafen.base.compose.stringResourceIj
import com.zaltafen.base.compose.theme.LocalZaltafenTypography
import com.zaltafen.offer.ui.R

@Composable
fun OfferDetailLoadingTopBar() {
    // With default primary colors and an empty actions block, the loading bar shows only the
    // title, so the bar keeps its height and background while data loads.
    OfferDetailBaseTopBar()
}

@Composable
fun OfferDetailLoadedTopBar(
    isFavorite: Boolean,
    shareUrl: String?,
    onFavoriteStateChanged: (Boolean) -> Unit,
    onShareClick: (String) -> Unit,
    onReportOfferClick: () -> Unit,
) {
    // Favorited offers get the secondary text-button colors and others the primary ones. The
    // choice is passed only to the bookmark action, so the share and overflow actions keep
    // whatever colors the base bar uses.
    val colors = if (isFavorite) {
        IjButtonDefaults.Color.Text.secondaryColors()
    } else {
        IjButtonDefaults.Color.Text.primaryColors()
    }

    // The bookmark click sends the negated current state, so true sends false; the icon only flips
    // after the caller passes back an updated isFavorite.
    OfferDetailBaseTopBar(
        actions = {
            iconAction(
                icon = if (isFavorite) {
                    IjIcons.Filled.Bookmark
                } else {
                    IjIcons.Outlined.Bookmark
                },
                colors = { colors },
                onClick = { onFavoriteStateChanged(!isFavorite) },
            )

            shareUrl?.let {
                // The share action is added only when shareUrl is non-null, and the lambda hands
                // that same URL to onShareClick.
                iconAction(
                    icon = IjIcons.Filled.Share,
                    onClick = { onShareClick(shareUrl) },
                )
            }

            overflowAction(
                content = {
                    Icon(
                        imageVector = IjIcons.Outlined.ReportOffer,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp),
                    )

                    Text(text = stringResourceIj(id = R.string.offer_report_offer_overflow))
                },
                onClick = onReportOfferClick,
            )
        }
    )
}

@Composable
private fun OfferDetailBaseTopBar(
    colors: IjTextButtonColors = IjButtonDefaults.Color.Text.primaryColors(),
    actions: ZaltafenTopBarActionsScope.() -> Unit = {}
) {
    // The bar itself is transparent; the column paints the background behind the status bar inset
    Column(
        modifier = Modifier
            .background(ZaltafenTopBarDefaults.backgroundColor)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
    ) {
        // A transparent bar lets the column's background show through, and the same colors are
        // applied to both the action buttons and the overflow menu.
        ZaltafenTopBar(
            backgroundColor = Color.Transparent,
            colors = colors,
            actions = actions,
            overFlowColors = colors,
            title = {
                Text(
                    text = stringResourceIj(id = R.string.offer_detail_feature_title),
                    style = LocalZaltafenTypography.current.headline2,
                    color = Color.White,
                )
            },
        )
    }
}

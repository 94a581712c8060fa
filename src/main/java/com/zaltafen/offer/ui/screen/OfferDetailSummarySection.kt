/*
 * Lays out the summary block of an offer detail screen as one vertical column. From top to bottom
 * it shows the title, the company row, the icon rows, the badges and the publication date. Every
 * piece reads from the same OfferDetailSummaryUiModel. Only the company row also gets the follow
 * state and the three callbacks. Optional parts emit nothing when their data is null or empty.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.home
import com.zaltafen.base.compose.icons.ijicons.outlined.location
import com.zaltafen.base.compose.icons.ijicons.outlined.paper
import com.zaltafen.base.compose.icons.ijicons.outlined.salary
import com.zaltafen.base.compose.icons.ijicons.outlined.users
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offer.ui.model.OfferDetailSummaryUiModel
import com.zaltafen.offer.ui.model.OfferDetailUserDataUiModel
import com.zaltafen.offer.ui.screen.composable.OfferDetailBadges
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextWithIcon

/**
 * The modifier goes only on the outer Column, and its 24dp spacing separates the five sections, so
 * call order here sets their vertical order.
 */
@Composable
fun OfferDetailSummarySection(
    modifier: Modifier,
    summary: OfferDetailSummaryUiModel,
    userData: OfferDetailUserDataUiModel?,
    onFollowCompany: () -> Unit,
    onUnfollowCompany: (String) -> Unit,
    onCompanyClick: (OfferDetailCompanyClickType) -> Unit,
) {
    // When userData is null, the company is shown as not followed rather than the row being
    // hidden.
    val isFollowingCompany = userData?.isFollowingCompany ?: false

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SummaryTitle(summary)
        // The follow, unfollow and click callbacks are passed on unchanged; this section never
        // calls them itself.
        OfferDetailSummaryCompany(
            company = summary.company,
            following = isFollowingCompany,
            onCompanyClick = onCompanyClick,
            onFollowCompany = onFollowCompany,
            onUnfollowCompany = onUnfollowCompany
        )
        SummaryDescription(summary)
        SummaryBadges(summary)
        SummaryDate(summary)
    }
}

@Composable
private fun SummaryTitle(model: OfferDetailSummaryUiModel) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The badge sits above the title only for highlighted offers; otherwise the column holds
        // the title alone and no 8dp gap appears.
        if (model.isHighlight) {
            IJTintedBadge(
                colors = IJBadgeDefault.Colors.Tinted.primaryColors(),
                size = IJBadgeDefault.Size.Medium,
                content = { Text(stringResource(R.string.highlight_badge_title)) },
            )
        }

        Text(
            text = model.title,
            style = ZaltafenTheme.typography.title2,
            color = ZaltafenTheme.colors.onSurface,
        )
    }
}

@Composable
private fun SummaryDescription(model: OfferDetailSummaryUiModel) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row is shown only when its field is non-null, and the 16dp spacing falls only
        // between rows actually present; an empty but non-null string still produces a row with
        // its icon.
        model.location?.let { location ->
            OfferDetailTextWithIcon(
                icon = IjIcons.outlined.location,
                text = location
            )
        }

        model.teleworking?.let { telework ->
            OfferDetailTextWithIcon(
                icon = IjIcons.outlined.home,
                text = telework
            )
        }

        model.salary?.let { salary ->
            OfferDetailTextWithIcon(
                icon = IjIcons.outlined.salary,
                text = salary
            )
        }

        model.journeyContractType?.let { journeyAndContract ->
            OfferDetailTextWithIcon(
                icon = IjIcons.outlined.paper,
                text = journeyAndContract
            )
        }

        model.applications?.let { applications ->
            OfferDetailTextWithIcon(
                icon = IjIcons.outlined.users,
                text = applications
            )
        }
    }
}

@Composable
private fun SummaryBadges(model: OfferDetailSummaryUiModel) {
    // This check keeps OfferDetailBadges, which receives the whole model, from being composed for
    // an empty badge list, so no empty section takes a 24dp slot.
    if (model.badges.isNotEmpty()) {
        OfferDetailBadges(model)
    }
}

@Composable
private fun SummaryDate(model: OfferDetailSummaryUiModel) {
    // A null date emits no node, so the parent column adds no trailing gap for it.
    model.publicationDate?.let { dateFormat ->
        Text(
            text = dateFormat,
            color = ZaltafenTheme.colors.onSurface.dim1,
            style = ZaltafenTheme.typography.caption
        )
    }
}

/*
 * Renders one job application as an outlined list card with four sections: a status badge with an
 * overflow menu, the offer title and company with a logo, an unread marker and date, and a button
 * for similar offers. The card reads an ApplicationUiItem.Application and reports taps through
 * three callbacks, each receiving that same item, so the caller owns every data change. The only
 * state the card remembers itself is whether the overflow menu is open. UnreadText and DateText
 * are small caption helpers used in the third section.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.components.ApplicationListBadge
import com.zaltafen.applications.ui.components.ApplicationListBadgeDefaults
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.image.ImageLogo
import com.zaltafen.base.compose.components.separator.DashedSeparator
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.More
import com.zaltafen.base.compose.icons.ijicons.outlined.Company
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
internal fun ApplicationListItemCard(
    application: ApplicationUiItem.Application,
    modifier: Modifier = Modifier,
    onClick: (ApplicationUiItem.Application) -> Unit,
    onShowSimilarOffersClick: (ApplicationUiItem.Application) -> Unit,
    onChangeVisibilityClick: (ApplicationUiItem.Application) -> Unit
) {

    // The whole card surface calls onClick, and the test tag lets UI tests find each card. The
    // caller's modifier is chained after clickable, so any padding it adds falls inside the touch
    // area rather than around it.
    IjOutlined(
        modifier = Modifier
            .testTag("applicationCard")
            .clickable { onClick(application) }
            .then(modifier),
    ) {
        // The 16dp spacing separates the four sections: the badge row, the title row, the unread
        // and date row, and the footer with the separator and button.
        Column(
            modifier = Modifier
                .background(ZaltafenTheme.colors.surface)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With weight(1f), this box takes all the width the menu button leaves, which
                // keeps the button pinned at the row's end whatever the badge text length.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Both when expressions have no else branch, so they compile only while they
                    // cover every status value. Adding a status forces a color and a text to be
                    // chosen here.
                    application.status.let {
                        ApplicationListBadge(
                            colors = when (it) {
                                // CvReceived and CvRead share the info colors and differ only in
                                // their text.
                                ApplicationListItemStatusTypeData.CvReceived -> ApplicationListBadgeDefaults.infoBadgeColors()
                                ApplicationListItemStatusTypeData.InProcess -> ApplicationListBadgeDefaults.successBadgeColors()
                                // OfferRemovedForDiscarded and SelectionProcessClosed get the same
                                // neutral colors and the same closed text, so the user sees the
                                // same badge for both.
                                ApplicationListItemStatusTypeData.OfferRemovedForDiscarded -> ApplicationListBadgeDefaults.neutralBadgeColors()
                                ApplicationListItemStatusTypeData.SelectionProcessClosed -> ApplicationListBadgeDefaults.neutralBadgeColors()
                                // NotPreselected and Rejected share the rejected colors but keep
                                // separate texts.
                                ApplicationListItemStatusTypeData.NotPreselected -> ApplicationListBadgeDefaults.rejectedBadgeColors()
                                ApplicationListItemStatusTypeData.Rejected -> ApplicationListBadgeDefaults.rejectedBadgeColors()
                                ApplicationListItemStatusTypeData.CvRead -> ApplicationListBadgeDefaults.infoBadgeColors()
                            },
                            text = when (it) {
                                ApplicationListItemStatusTypeData.CvReceived -> stringResource(
                                    id = R.string.application_list_status_cvreceived
                                )
                                ApplicationListItemStatusTypeData.CvRead -> stringResource(
                                    id = R.string.application_list_status_cvread
                                )
                                ApplicationListItemStatusTypeData.InProcess -> stringResource(
                                    id = R.string.application_list_status_inprocess
                                )
                                ApplicationListItemStatusTypeData.OfferRemovedForDiscarded -> stringResource(
                                    id = R.string.application_list_status_closed
                                )
                                ApplicationListItemStatusTypeData.SelectionProcessClosed -> stringResource(
                                    id = R.string.application_list_status_closed
                                )
                                ApplicationListItemStatusTypeData.NotPreselected -> stringResource(
                                    id = R.string.application_list_status_not_preselected
                                )
                                ApplicationListItemStatusTypeData.Rejected -> stringResource(
                                    id = R.string.application_list_status_rejected
                                )
                            }
                        )
                    }
                }

                Box(contentAlignment = Alignment.TopStart) {
                    // Menu state is keyed by the application code so it resets when the item changes
                    var longPressMenuExpanded by remember("${application.code}-popup") {
                        mutableStateOf(false)
                    }
                    // A plain tap on this button is what opens the menu, by setting the remembered
                    // flag to true.
                    IJTextIconButton(
                        icon = IjIcons.Filled.More,
                        onClick = {
                            longPressMenuExpanded = true
                        },
                        size = IjButtonDefaults.ButtonSize.Small,
                        colors = IjButtonDefaults.Color.Text.neutralColors(),
                        contentDescription = stringResource(R.string.action_menu_overflow_description),
                    )
                    // The menu is anchored to the enclosing Box, so it opens next to the button.
                    // Tapping outside it clears the flag through onDismissRequest.
                    DropdownMenu(
                        expanded = longPressMenuExpanded,
                        onDismissRequest = { longPressMenuExpanded = false },
                    ) {
                        // The flag is cleared before the callback runs, so the menu closes
                        // whatever the caller does with the item.
                        DropdownMenuItem(
                            onClick = {
                                longPressMenuExpanded = false
                                onChangeVisibilityClick(application)
                            },
                        ) {
                            // The label reflects the item's current visibility: a visible item
                            // offers hide, a hidden one offers unhide. Which change to make is
                            // left to the caller, which gets the same item.
                            if (application.isVisible) {
                                Text(
                                    text = stringResource(id = R.string.applicationlist_hide)
                                )
                            } else {
                                Text(
                                    text = stringResource(id = R.string.applicationlist_unhide)
                                )
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The weighted column absorbs the remaining width, so long titles wrap while the
                // logo keeps its fixed 48dp at the end.
                Column(
                    modifier = Modifier.weight(
                        1f
                    ),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Unread items show the title in full onSurface color. Read ones apply the
                    // dims.dim1 alpha, matching the company name, so only unread titles stand out.
                    val titleColor = if (application.isUnread)
                        ZaltafenTheme.colors.onSurface else
                        ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1)
                    Text(
                        text = application.offerTitle,
                        style = ZaltafenTheme.typography.headline2,
                        color = titleColor,
                    )
                    Text(
                        text = application.companyName,
                        style = ZaltafenTheme.typography.body2,
                        color = ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1),
                    )
                }
                // The logo is loaded from companyLogo with the outlined Company icon passed as its
                // placeholder.
                ImageLogo(
                    imageUrl = application.companyLogo,
                    placeholder = IjIcons.Outlined.Company,
                    size = 48.dp,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // AnimatedVisibility animates the updated label in and out when isUnread changes,
                // and the date that follows it in the row moves with it.
                AnimatedVisibility(visible = application.isUnread) {
                    UnreadText()
                }
                DateText(date = application.date)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Dashes and gaps are both 2dp. The Butt cap keeps each dash exactly 2dp, because
                // round or square caps would extend every dash by half the stroke width at each
                // end and close the gaps.
                DashedSeparator(
                    color = ZaltafenTheme.colors.primaryContainer,
                    gapLength = 2.dp,
                    dashLength = 2.dp,
                    strokeCap = StrokeCap.Butt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                )
                // align(End) is available from the enclosing Column scope and places the button at
                // the right edge. Its callback receives the whole application item, as the other
                // callbacks do.
                IJTextButton(
                    text = {
                        Text(text = "Ver ofertas similares")
                    },
                    onClick = {
                        onShowSimilarOffersClick(application)
                    },
                    modifier = Modifier.align(Alignment.End),
                    size = IjButtonDefaults.ButtonSize.Small,
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                )
            }
        }
    }
}

/**
 * Shows the updated label as a success-colored caption. The card renders it only while isUnread is
 * true.
 */
@Composable
fun UnreadText() {
    Text(
        text = stringResource(R.string.application_list_updated),
        style = ZaltafenTheme.typography.caption,
        color = ZaltafenTheme.colors.success,
    )
}

/**
 * Shows the date string exactly as given, with no parsing or formatting. It is dimmed with the
 * same alpha as the company name.
 */
@Composable
fun DateText(date: String) {
    Text(
        text = date,
        style = ZaltafenTheme.typography.caption,
        color = ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1),
    )
}

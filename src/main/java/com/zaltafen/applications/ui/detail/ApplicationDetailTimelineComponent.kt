/*
 * Draws a vertical timeline of application events, one row per item, each with a colored status
 * badge, a time, a description and, for rejected entries, a button that opens a sheet of reasons.
 * The outer composable gives each item its position (first, middle or last) and whether connecting
 * lines are shown at all. Each item maps its status to badge colors and a label, measures its own
 * row height, and passes that height and a stored offset to TimelineBulletAndLine. The reasons
 * sheet is opened through the bottom sheet state provided by an ancestor via
 * LocalIjBottomSheetState.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.components.ApplicationListBadge
import com.zaltafen.applications.ui.components.ApplicationListBadgeDefaults
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.bulletlist.BulletList
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1

import kotlinx.coroutines.launch

@Composable
internal fun ApplicationDetailTimelineComponent(
    items: List<ApplicationDetailTimelineUiItem>,
    onRejectedReasonsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index 0 branch is checked first, so the first item is always Top, even in a one-item
        // list, where End never appears. For three items the positions come out as Top, Middle,
        // End.
        items.forEachIndexed { index, item ->
            ApplicationDetailTimelineItemComponent(
                position = when (index) {
                    0 -> TimelineItemPosition.Top
                    // This branch is reached only for the last index of a list with two or more
                    // items. A list of one item draws no line, because showLine is false.
                    items.size - 1 -> TimelineItemPosition.End
                    else -> TimelineItemPosition.Middle
                },
                item = item,
                showLine = items.size > 1,
                onRejectedReasonsClick = onRejectedReasonsClick,
            )
        }
    }
}

@Composable
internal fun ApplicationDetailTimelineItemComponent(
    position: TimelineItemPosition,
    item: ApplicationDetailTimelineUiItem,
    showLine: Boolean,
    onRejectedReasonsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at 24.dp until the first layout pass, then holds the measured row height. Each change
    // causes a recomposition, so the bullet column follows the height of the content next to it.
    // For example, a 300 px row at density 2.5 becomes 120.dp.
    var bulletTopOffset by remember { mutableStateOf(24.dp) }
    // Filled by the callback of TimelineBulletAndLine and passed back to it as its offset, so a
    // value reported in one pass is read in the next. It stays Offset.Zero until the first report
    // arrives.
    var bulletPosition by remember {
        mutableStateOf(Offset.Zero)
    }
    val density = LocalDensity.current
    // The when has no else, so every status must appear in one group. A new status will not
    // compile until it is given a color here and a label below.
    val badgeColors = when (item.status) {
        // Statuses that end or undo the application share the rejected colors.
        ApplicationDetailEventStatus.Rejected,
        ApplicationDetailEventStatus.RedButton,
        ApplicationDetailEventStatus.CvRemoved,
        ApplicationDetailEventStatus.NotPreselected,
        ApplicationDetailEventStatus.OfferRemoved -> ApplicationListBadgeDefaults.rejectedBadgeColors()

        ApplicationDetailEventStatus.InProcess,
        ApplicationDetailEventStatus.BackToBeInProcess -> ApplicationListBadgeDefaults.successBadgeColors()

        ApplicationDetailEventStatus.Applied,
        ApplicationDetailEventStatus.CvExport,
        ApplicationDetailEventStatus.CvRead,
        ApplicationDetailEventStatus.OfferChanged,
        ApplicationDetailEventStatus.SelectionProcessOpen,
        ApplicationDetailEventStatus.SendMessage,
        ApplicationDetailEventStatus.CvManagement -> ApplicationListBadgeDefaults.infoBadgeColors()

        // Closed or discarded offers get neutral colors rather than the rejected ones.
        ApplicationDetailEventStatus.OfferRemovedForDiscarded,
        ApplicationDetailEventStatus.SelectionProcessClosed -> ApplicationListBadgeDefaults.neutralBadgeColors()
    }

    // The resource id is chosen by status and then resolved as a string. CvRemoved reuses the
    // rejected label, so it looks the same as Rejected in both color and text.
    val badgeText = stringResource(
        id = when (item.status) {
            ApplicationDetailEventStatus.Rejected -> R.string.application_detail_status_rejected
            ApplicationDetailEventStatus.RedButton -> R.string.application_detail_status_redbutton
            ApplicationDetailEventStatus.OfferRemoved -> R.string.application_detail_status_removed
            ApplicationDetailEventStatus.CvRemoved -> R.string.application_detail_status_rejected
            ApplicationDetailEventStatus.NotPreselected -> R.string.application_detail_status_not_preselected
            ApplicationDetailEventStatus.SelectionProcessClosed -> R.string.application_detail_status_closed
            ApplicationDetailEventStatus.OfferRemovedForDiscarded -> R.string.application_detail_status_offer_removed_for_discard
            ApplicationDetailEventStatus.InProcess -> R.string.application_detail_status_inprocess
            ApplicationDetailEventStatus.BackToBeInProcess -> R.string.application_detail_status_cvbackinprocess
            ApplicationDetailEventStatus.CvExport -> R.string.application_detail_status_cvexport
            ApplicationDetailEventStatus.CvManagement -> R.string.application_detail_status_cvmanagement
            ApplicationDetailEventStatus.CvRead -> R.string.application_detail_status_cvread
            ApplicationDetailEventStatus.OfferChanged -> R.string.application_detail_status_changed
            ApplicationDetailEventStatus.SelectionProcessOpen -> R.string.application_detail_status_opened
            ApplicationDetailEventStatus.SendMessage -> R.string.application_detail_status_sendmessage
            ApplicationDetailEventStatus.Applied -> R.string.application_detail_status_cvreceived
        }
    )

    // onGloballyPositioned runs after layout and turns the row's pixel height into dp for
    // bulletTopOffset. The caller's modifier is chained after fillMaxWidth, so it is applied on
    // top of the full width.
    Row(
        modifier = Modifier
            .onGloballyPositioned {
                // The measured row height drives the bullet line length
                bulletTopOffset = with(density) { it.size.height.toDp() }
            }
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The trailing lambda receives an Offset and stores it in bulletPosition.
        TimelineBulletAndLine(
            status = item.status,
            badgeColors = badgeColors,
            height = bulletTopOffset,
            showLine = showLine,
            position = position,
            offset = bulletPosition
        ) {
            bulletPosition = it
        }
        // The 16.dp vertical padding is part of the measured row height, so it also lengthens the
        // bullet column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ApplicationListBadge(
                colors = badgeColors,
                text = badgeText
            )
            // Only the first item shows its time in the success color. All other items use
            // neutral, and both variants are dimmed.
            Text(
                text = item.time,
                color = (if (position == TimelineItemPosition.Top)
                    ZaltafenTheme.colors.success
                else
                    ZaltafenTheme.colors.neutral).dim1,
                style = ZaltafenTheme.typography.caption
            )
            // The first item gets full onSurface color and body1. Later items get dimmed color and
            // the smaller body2 style.
            Text(
                text = item.description,
                color = if (position == TimelineItemPosition.Top)
                    ZaltafenTheme.colors.onSurface
                else
                    ZaltafenTheme.colors.onSurface.dim1,
                style = if (position == TimelineItemPosition.Top)
                    ZaltafenTheme.typography.body1
                else
                    ZaltafenTheme.typography.body2,
            )
            // The button and its coroutine scope are composed only for items with at least one
            // reason.
            if (item.rejectedReasons.isNotEmpty()) {
                val coroutineScope = rememberCoroutineScope()
                // Read from the composition local, so an ancestor must provide the sheet state
                // this button uses.
                val sheetState = LocalIjBottomSheetState.current
                // onClick calls onRejectedReasonsClick first, then opens the sheet in a coroutine.
                // The offset of -12.dp moves the button left to line up with the text above it.
                IJTextButton(
                    text = {
                        Text(
                            text = stringResource(
                                id = R.string.application_detail_rejected_reasons_view_more_label
                            )
                        )
                    },
                    onClick = {
                        onRejectedReasonsClick()
                        coroutineScope.launch {
                            // The sheet content lambda captures this item's rejectedReasons, so
                            // each button shows only its own reasons.
                            sheetState.show {
                                RejectedReasonsBottomSheetContent(
                                    reasons = item.rejectedReasons
                                )
                            }
                        }
                    },
                    modifier = Modifier.offset(x = -12.dp),
                    size = IjButtonDefaults.ButtonSize.Small,
                    colors = IjButtonDefaults.Color.Text.primaryColors()
                ) {
                    // The arrow has a null contentDescription, so accessibility services read only
                    // the button text.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Content of the reasons sheet: a title above a bullet list with one entry per reason string,
 * padded on every side except the top.
 */
@Composable
internal fun RejectedReasonsBottomSheetContent(reasons: List<String>) {
    Column(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.application_detail_rejected_reasons_sheet_title),
            style = ZaltafenTheme.typography.headline2,
        )
        // The text style and content color are provided around BulletList, so each plain
        // Text(reason) picks up body1 and onNeutralContainer without styling of its own.
        ProvideTextStyle(value = ZaltafenTheme.typography.body1) {
            CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.onNeutralContainer) {
                // Entries are spaced 12.dp apart, and each string is rendered as given.
                BulletList(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    messages = reasons
                ) { reason ->
                    Text(text = reason)
                }
            }
        }
    }
}

/*
 * Draws one row of a vertical timeline: a dot for an application event, with an optional
 * connecting line drawn behind it. TimelineBulletAndLine lays out a 24dp column holding the line
 * and the bullet. Once the bullet is placed, it reports the bullet's vertical centre in pixels
 * through a callback. The incoming offset then decides where the line starts or stops for the
 * first and last items. ApplicationTimelineBullet picks the look from the item's position: a large
 * badge with an icon for Top, and a small plain circle for every other position.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus
import com.zaltafen.applications.ui.components.ApplicationListBadgeColors
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.Checkbig
import com.zaltafen.base.compose.icons.ijicons.filled.Close
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim3

/**
 * Column 24dp wide and height tall; the line and the bullet are stacked at top centre. offset.y is
 * read as a pixel position from the top of this column.
 */
@Composable
fun TimelineBulletAndLine(
    status: ApplicationDetailEventStatus,
    badgeColors: ApplicationListBadgeColors,
    height: Dp,
    showLine: Boolean,
    position: TimelineItemPosition,
    offset: Offset,
    onBulletPositionObtained: (Offset) -> Unit,
) {
    // Density converts between dp and pixels for the line's length and for the reported bullet
    // centre.
    val density = LocalDensity.current
    Box(modifier = Modifier
        .width(24.dp)
        .height(height), contentAlignment = Alignment.TopCenter) {
        if (showLine) {
            val color = ZaltafenTheme.colors.primary.dim3
            // Top items start the line at offset.y, so no line is drawn above the first bullet.
            // Middle and End items start it at the top edge.
            val startOffset = when (position) {
                TimelineItemPosition.Top -> Offset(Offset.Zero.x, offset.y)
                TimelineItemPosition.Middle -> Offset.Zero
                TimelineItemPosition.End -> Offset.Zero
            }
            // Top and Middle items run the line to the full column height. End items stop it at
            // offset.y. For example, with a height of 100dp and offset.y of 32px, an End line
            // covers only 0 to 32px.
            val endOffset = when (position) {
                TimelineItemPosition.Top -> Offset(0f, with(density) { height.toPx() })
                TimelineItemPosition.Middle -> Offset(0f, with(density) { height.toPx() })
                TimelineItemPosition.End -> Offset(Offset.Zero.x, offset.y)
            }
            // The canvas is 1dp wide and the line sits at x = 0 inside it, so it stays at the
            // column's horizontal centre.
            Canvas(modifier = Modifier
                .height(height)
                .width(1.dp)) {
                drawLine(
                    color = color,
                    start = startOffset,
                    end = endOffset,
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
        // onGloballyPositioned runs after layout, so the callback fires only once the bullet has
        // been placed. It can fire again whenever the bullet's position changes.
        ApplicationTimelineBullet(
            position = position,
            event = status,
            colors = badgeColors,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val offset = coordinates.positionInParent()
                // Reports the vertical center of the bullet within the parent
                with(density) {
                    // Each value goes to dp and back to pixels with the same density, so the
                    // reported offset is in pixels. Adding half the bullet height moves y from its
                    // top edge to its centre.
                    onBulletPositionObtained(
                        Offset(
                            offset.x.toDp().toPx(),
                            offset.y.toDp().toPx() + coordinates.size.height.toDp().toPx() / 2
                        )
                    )
                }
            }
        )
    }
}

/**
 * The caller's modifier is chained after the styling, so the positioning callback sees the
 * finished circle.
 */
@Composable
fun ApplicationTimelineBullet(
    position: TimelineItemPosition,
    event: ApplicationDetailEventStatus,
    colors: ApplicationListBadgeColors,
    modifier: Modifier = Modifier,
) {
    // Used as an expression, this when must list every status. A new status fails to compile until
    // it is given an icon here. Only the Top branch displays the icon.
    val icon = when (event) {
        ApplicationDetailEventStatus.Applied,
        ApplicationDetailEventStatus.SelectionProcessOpen,
        ApplicationDetailEventStatus.InProcess,
        ApplicationDetailEventStatus.BackToBeInProcess,
        ApplicationDetailEventStatus.OfferChanged,
        ApplicationDetailEventStatus.CvRead,
        ApplicationDetailEventStatus.CvManagement,
        ApplicationDetailEventStatus.CvExport,
        ApplicationDetailEventStatus.SendMessage -> IjIcons.Filled.Checkbig

        ApplicationDetailEventStatus.RedButton,
        ApplicationDetailEventStatus.SelectionProcessClosed,
        ApplicationDetailEventStatus.CvRemoved,
        ApplicationDetailEventStatus.OfferRemovedForDiscarded,
        ApplicationDetailEventStatus.OfferRemoved,
        ApplicationDetailEventStatus.Rejected,
        ApplicationDetailEventStatus.NotPreselected -> IjIcons.Filled.Close
    }
    // Both shapes centre at the same height: Top is 20dp + 24/2 = 32dp, and the others are 24dp +
    // 16/2 = 32dp.
    when (position) {
        TimelineItemPosition.Top -> {
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .border(1.dp, colors.contentColor(), CircleShape)
                    .background(colors.backgroundColor(), CircleShape)
                    .then(modifier),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.contentColor()
                )
            }
        }
        else -> {
            // Padding of 4dp on each side brings the 16dp circle's outer width to 24dp, matching
            // the column. It uses theme colours instead of the badge colours.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp, top = 24.dp, end = 4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(1.dp, ZaltafenTheme.colors.primary.dim3, CircleShape)
                    .background(ZaltafenTheme.colors.surface, CircleShape)
                    .then(modifier)
            )
        }
    }
}

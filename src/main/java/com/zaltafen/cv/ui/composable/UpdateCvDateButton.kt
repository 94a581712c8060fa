/*
 * Shows a chip for the CV's last-update date, animating between two looks. A past date gives a
 * secondary action chip inviting an update, and today gives a choice chip confirming it. Both
 * forward the same enabled flag and click, and format the state's date into their labels.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.state.UpdateCvDateAt

@Composable
fun UpdateCvDateButton(
    updateCvDateAt: UpdateCvDateAt,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Each new targetState that is not equal to the previous one starts a transition, even within
    // the same case.
    AnimatedContent(
        targetState = updateCvDateAt,
        label = "UpdateCvDateButton"
    ) { updateCvDate ->
        when (updateCvDate) {
            is UpdateCvDateAt.BeforeToday -> Chip(
                style = ChipStyle.ActionSecondary,
                label = stringResource(
                    id = R.string.cv_header_date_update_cta,
                    updateCvDate.date
                ),
                enabled = enabled,
                leadingIcon = beforeTodayIcon,
                onClick = onClick
            )
            is UpdateCvDateAt.Today -> Chip(
                style = ChipStyle.Choice,
                label = stringResource(R.string.cv_header_date_updated, updateCvDate.date),
                enabled = enabled,
                leadingIcon = todayIcon,
                onClick = onClick
            )
        }
    }
}

/**
 * Shows the calendar drawable with a null content description, leaving the chip label as the only
 * accessible text.
 */
private val beforeTodayIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_calendar), null)
}

/**
 * Renders the same as beforeTodayIcon.
 */
private val todayIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_calendar), null)
}

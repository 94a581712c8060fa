package com.zaltafen.cv.ui.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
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
    // Switching between the two date states animates; a new date within the same state animates
    // too.
    AnimatedContent(
        targetState = updateCvDateAt,
        label = "UpdateCvDateButton"
    ) { updateCvDate ->
        when (updateCvDate) {
            is UpdateCvDateAt.BeforeToday -> Chip(
                style = ChipStyle.ActionSecondary,
                text = stringResource(
                    id = R.string.cv_header_date_update_cta,
                    updateCvDate.date
                ),
                enabled = enabled,
                leadingIcon = beforeTodayIcon,
                onClick = onClick
            )
            is UpdateCvDateAt.Today -> Chip(
                style = ChipStyle.Choice,
                text = stringResource(R.string.cv_header_date_updated, updateCvDate.date),
                enabled = enabled,
                leadingIcon = todayIcon,
                onClick = onClick
            )
        }
    }
}

private val beforeTodayIcon: @Composable () -> Unit = {}

private val todayIcon: @Composable () -> Unit = {}

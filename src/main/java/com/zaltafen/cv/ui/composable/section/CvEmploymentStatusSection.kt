/*
 * Renders the employment-status section of a CV screen. It draws a large section header and then
 * either an empty-state prompt or a card listing three status fields. The isNullOrEmpty extension
 * drives both whether the header shows an add button and which content branch renders, so the two
 * always agree. The add button, the empty item and the card all call the same
 * onNavigateToEditEmploymentStatus callback. Each field row is drawn by EmploymentStatusField,
 * which shows a placeholder when its value is null.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.cv.ui.composable.asLabel
import com.zaltafen.cv.ui.state.CvEmploymentStatusState

@Composable
fun CvEmploymentStatusSection(
    state: CvEmploymentStatusState?,
    onNavigateToEditEmploymentStatus: () -> Unit
) {
    IJSection(
        header = {
            IJSectionHeader(
                title = headerTitle,
                subtitle = headerSubtitle,
                trailing = headerTrailing,
                action = if (state.isNullOrEmpty()) {
                    {
                        // The add button appears only when there is nothing to show; once any
                        // field is set, the action is null and editing starts by tapping the card
                        // instead.
                        CvAddButton(
                            text = stringResource(R.string.cv_section_employment_status_add),
                            onClick = onNavigateToEditEmploymentStatus
                        )
                    }
                } else {
                    null
                },
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        content = {
            if (state.isNullOrEmpty()) {
                // Shown when the state is null or all three fields are null.
                IjSectionEmptyItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    text = stringResource(R.string.cv_section_employment_status_empty),
                    onClick = onNavigateToEditEmploymentStatus,
                )
            } else {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // The clickable modifier comes before padding, so the padded area around the
                    // fields also responds to taps.
                    Column(
                        modifier = Modifier
                            .clickable(onClick = onNavigateToEditEmploymentStatus)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The state is non-null in this branch, but the compiler cannot smart-cast
                        // through isNullOrEmpty, so safe calls stay. A null isWorking skips
                        // asLabel and reaches the field as null, which shows the placeholder.
                        EmploymentStatusField(
                            label = R.string.cv_employment_status_working_currently_label,
                            value = state?.isWorking?.asLabel()
                        )

                        // The two availability values are already strings and are passed through
                        // unchanged.
                        EmploymentStatusField(
                            label = R.string.cv_employment_status_availability_to_travel_label,
                            value = state?.availabilityToTravel
                        )

                        EmploymentStatusField(
                            label = R.string.cv_employment_status_availability_to_move_label,
                            value = state?.availabilityToMove
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun EmploymentStatusField(
    @StringRes label: Int,
    value: String?
) {
    // Stacks a dimmed label over its value, 4dp apart, with 8dp of vertical padding around each
    // row.
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(label),
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body2
        )

        // A null value shows the shared empty-field text in the primary colour so missing data
        // stands out. Long values are cut to one line with an ellipsis.
        Text(
            text = value ?: stringResource(R.string.cv_employment_status_empty_field),
            color = if (value != null) {
                ZaltafenTheme.colors.onSurface
            } else {
                ZaltafenTheme.colors.primary
            },
            style = ZaltafenTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The header slots are file-level vals, so the same lambda instances are passed on every
 * recomposition.
 */
private val headerTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cv_section_employment_status_title))
}

private val headerSubtitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cv_section_employment_status_subtitle))
}

/**
 * The trailing slot renders nothing.
 */
private val headerTrailing: @Composable () -> Unit = {}

/**
 * A state counts as empty only when it is null or all three fields are null. A state with just
 * availabilityToMove set shows the card, with the other two rows as placeholders.
 */
private fun CvEmploymentStatusState?.isNullOrEmpty() =
    this == null ||
        (
            this.isWorking == null &&
                this.availabilityToTravel == null &&
                this.availabilityToMove == null
            )

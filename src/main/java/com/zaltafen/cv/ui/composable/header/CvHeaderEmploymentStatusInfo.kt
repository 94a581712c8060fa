/*
 * Renders a clickable CV header section that summarises employment status as three labelled chip
 * fields: working currently, availability to travel and availability to move, all read from the
 * successful CV state.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.asLabel
import com.zaltafen.cv.ui.state.CvState

@Composable
fun CvHeaderEmploymentStatusInfo(
    state: CvState.Success,
    onClick: () -> Unit,
) {
    // The click modifier wraps the whole section, so a tap anywhere on it calls onClick.
    CvHeaderSection(
        modifier = Modifier.clickable { onClick.invoke() },
    ) {
        // Chip fields stack start-aligned with 16 dp between each one.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Working Currently
            val isWorkingCurrently = state.cv.employmentStatus?.isWorking?.asLabel()
            // The employmentStatus chain is null-safe, so when it is absent each chip receives
            // null text; how null is shown is left to CvHeaderInfoChipField.
            CvHeaderInfoChipField(
                labelId = R.string.cv_header_employment_status_working_currently_label,
                text = isWorkingCurrently,
            )

            // Availability to Travel
            CvHeaderInfoChipField(
                labelId = R.string.cv_header_employment_status_availability_to_travel_label,
                text = state.cv.employmentStatus?.availabilityToTravel,
            )
            // Availability to Move
            CvHeaderInfoChipField(
                labelId = R.string.cv_header_employment_status_availability_to_move_label,
                text = state.cv.employmentStatus?.availabilityToMove,
            )
        }
    }
}

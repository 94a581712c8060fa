/*
 * Plain UI model for the employment status row, built by CvEmploymentStatusMapper.
 */
package com.zaltafen.cv.ui.state

data class CvEmploymentStatusState(
    val label: String,
    val icon: Int?,
    val border: Boolean,
    val isWorking: Boolean?,
    val availabilityToTravel: String?,
    val availabilityToMove: String?
)

/*
 * Holds one display-ready timeline entry: its text, time, rejection reasons (possibly empty) and
 * event status.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus

data class ApplicationDetailTimelineUiItem(
    val description: String,
    val rejectedReasons: List<String>,
    val status: ApplicationDetailEventStatus,
    val time: String,
)

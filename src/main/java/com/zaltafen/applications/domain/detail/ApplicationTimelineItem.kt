/*
 * One timeline entry: its status, date-time, description and a list of rejected reasons.
 */
package com.zaltafen.applications.domain.detail

import java.time.LocalDateTime

data class ApplicationTimelineItem(
    val status: ApplicationDetailEventStatus,
    val date: LocalDateTime,
    val description: String,
    val rejectedReasons: List<String>
)

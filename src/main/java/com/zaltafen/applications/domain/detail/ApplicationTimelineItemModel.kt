/*
 * Same fields as ApplicationTimelineItem; ApplicationDetailModel's events use this type.
 */
package com.zaltafen.applications.domain.detail

import java.time.LocalDateTime

data class ApplicationTimelineItemModel(
    val status: ApplicationDetailEventStatus,
    val date: LocalDateTime,
    val description: String,
    val rejectedReasons: List<String>
)

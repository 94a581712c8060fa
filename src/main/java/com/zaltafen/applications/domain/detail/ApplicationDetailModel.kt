/*
 * Same shape as ApplicationDetail, but its events are ApplicationTimelineItemModel values.
 */
package com.zaltafen.applications.domain.detail

import java.time.LocalDateTime

data class ApplicationDetailModel(
    val offer: ApplicationOfferModel,
    val events: List<ApplicationTimelineItemModel>,
    val managedTime: LocalDateTime?
)

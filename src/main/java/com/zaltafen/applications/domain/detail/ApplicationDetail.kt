/*
 * Groups an offer, its timeline events and a managed time that may be null.
 */
package com.zaltafen.applications.domain.detail

import java.time.LocalDateTime

data class ApplicationDetail(
    val offer: ApplicationOfferModel,
    val events: List<ApplicationTimelineItem>,
    val managedTime: LocalDateTime?
)

package com.zaltafen.applications.domain.list

/**
 * One application as the list endpoint returns it, with its process events.
 */
data class ApplicationListItemData(
    val code: String,
    val offer: ApplicationListItemOffer,
    val shouldShowBadge: Boolean,
    val events: List<ApplicationListEventData>,
)

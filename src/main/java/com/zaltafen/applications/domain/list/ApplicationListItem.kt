package com.zaltafen.applications.domain.list

import java.time.LocalDateTime

/**
 * An application as the list shows it: its latest status and when it reached it.
 */
data class ApplicationListItem(
    val code: String,
    val offer: ApplicationListItemOffer,
    val status: ApplicationListItemStatusTypeData,
    val updatedDate: LocalDateTime,
    val isUnread: Boolean,
)

package com.zaltafen.applications.domain.list

import java.time.LocalDateTime

/**
 * This is one process event. Its date decides which event sets the status shown in the list.
 */
data class ApplicationListEventData(
    val date: LocalDateTime,
    val type: ApplicationListItemStatusTypeData,
)

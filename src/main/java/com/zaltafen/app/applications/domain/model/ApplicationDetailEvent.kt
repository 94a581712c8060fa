/*
 * One timeline event; as a plain class it compares by identity, not by field values.
 */
package com.zaltafen.app.applications.domain.model

import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import org.joda.time.LocalDateTime

class ApplicationDetailEvent(
    val status: ApplicationStatus,
    val dateTime: LocalDateTime,
    val description: String?
)

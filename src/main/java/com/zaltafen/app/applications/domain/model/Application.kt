/*
 * Immutable value for one applications list entry: ids and display strings may be null, while
 * status, dateTime and both flags are required.
 */
package com.zaltafen.app.applications.domain.model

import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import org.joda.time.LocalDateTime

data class Application(
    val applicationId: String?,
    val offerId: String?,
    val title: String?,
    val company: String?,
    val companyLogo: String?,
    val status: ApplicationStatus,
    val dateTime: LocalDateTime,
    val isDeclined: Boolean,
    val isUnread: Boolean
)

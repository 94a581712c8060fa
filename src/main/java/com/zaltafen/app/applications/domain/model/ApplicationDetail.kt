/*
 * Detail of one application with its events; applicationId is private, hidden from callers yet
 * still part of equals and hashCode.
 */
package com.zaltafen.app.applications.domain.model

import org.joda.time.LocalDateTime

data class ApplicationDetail(
    private val applicationId: String,
    val title: String,
    val company: String,
    val companyLogo: String?,
    val applications: Int,
    val offerId: String,
    val isFinished: Boolean,
    val events: List<ApplicationDetailEvent>,
    val managementDateTime: LocalDateTime?
)

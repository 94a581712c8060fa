/*
 * The two possible outcomes of reporting a review.
 */
package com.zaltafen.app.company.description.domain.model

sealed class ReportResult {
    object Success : ReportResult()
    object AlreadyReported : ReportResult()
}

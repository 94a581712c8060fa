/*
 * Event for a sent review report that carries the review id, the numeric reason id and optional
 * free text.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.base.analytics.Event

class ReviewReportSent(review: ReviewId, reasonId: Int, reportText: String?) : Event(
    "Review Report Sent",
    "review_id" to review.id,
    "report_reason_id" to reasonId,
    "report_text" to reportText
)

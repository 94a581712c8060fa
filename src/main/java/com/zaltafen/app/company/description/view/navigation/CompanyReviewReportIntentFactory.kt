/*
 * Wraps the review report activity's static helpers in an instance, so callers can open the
 * screen, build its message result and read it back.
 */
package com.zaltafen.app.company.description.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.company.description.view.rating.report.CompanyReviewReportActivity
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams

class CompanyReviewReportIntentFactory {

    fun createIntent(context: Context, params: ReviewReportParams): Intent {
        return CompanyReviewReportActivity.createIntent(
            context = context,
            reviewReportParams = params,
        )
    }

    fun buildResult(message: String): Intent {
        return CompanyReviewReportActivity.buildResult(message)
    }

    /**
     * Takes a nullable intent and may return null, so callers must handle a missing message.
     */
    fun parseResult(data: Intent?): String? {
        return CompanyReviewReportActivity.parseResult(data)
    }
}

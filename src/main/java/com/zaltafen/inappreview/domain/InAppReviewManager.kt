/*
 * Shows the Play in-app review flow when the checker allows it, then reports back through
 * onComplete.
 */
package com.zaltafen.inappreview.domain

import android.app.Activity
import com.google.android.play.core.review.ReviewManager

internal class InAppReviewManager(
    private val reviewManager: ReviewManager,
    private val inAppReviewChecker: InAppReviewChecker
) {

    fun showInAppReview(activity: Activity, onComplete: () -> Unit) {
        // The checker stores today's date whenever it returns true, before the review request is
        // even made.
        if (inAppReviewChecker.shouldShowInAppReview()) {
            val request = reviewManager.requestReviewFlow()
            // onComplete runs after the launched flow finishes, or at once when the checker
            // declines. A failed request launches no flow.
            request.addOnCompleteListener { taskRequestFlow ->
                if (taskRequestFlow.isSuccessful) {
                    val reviewInfo = taskRequestFlow.result
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        onComplete()
                    }
                }
            }
        } else {
            onComplete()
        }
    }
}

/*
 * Connects the review screen to the Activity Result API. The launch intent comes from the
 * activity's own builder using the given params, and the returned code is reduced to one of two
 * outcomes.
 */
package com.zaltafen.app.cvedit.review.view.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.cvedit.review.view.ExperienceReviewActivity
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.experiencereview.ExperienceReviewResult

class ExperienceReviewContract : ActivityResultContract<ExperienceReviewParams, ExperienceReviewResult>() {

    override fun createIntent(context: Context, input: ExperienceReviewParams): Intent =
        ExperienceReviewActivity.buildIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ExperienceReviewResult {
        // Only RESULT_OK counts as success. Any other result code reads as Cancelled, and the
        // returned intent is never read.
        return if (resultCode == Activity.RESULT_OK) {
            ExperienceReviewResult.Success
        } else {
            ExperienceReviewResult.Cancelled
        }
    }

}

/*
 * Maps the launched screen's result code to a review outcome; subclasses still build the Intent
 * from ExperienceReviewParams, since createIntent stays abstract.
 */
package com.zaltafen.experiencereview

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class ExperienceReviewContract : ActivityResultContract<ExperienceReviewParams, ExperienceReviewResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?): ExperienceReviewResult {
        // Only RESULT_OK means success; any other code counts as Cancelled, and the returned
        // intent is ignored.
        return if (resultCode == Activity.RESULT_OK) {
            ExperienceReviewResult.Success
        } else {
            ExperienceReviewResult.Cancelled
        }
    }
}

/*
 * Connects the recommendations activity to the Activity Result API. Launching takes no input. The
 * result code alone picks the response, and the returned intent is ignored.
 */
package com.zaltafen.recommendations.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RecommendationsActivityContract : ActivityResultContract<Void?, RecommendationsResponse>() {
    override fun createIntent(
        context: Context,
        input: Void?,
    ): Intent {
        return RecommendationsActivity.buildIntent(context)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): RecommendationsResponse {
        // Any code other than RESULT_CANCELED, including RESULT_OK or custom codes, maps to
        // Success.
        return if (resultCode == Activity.RESULT_CANCELED) {
            RecommendationsResponse.Cancel
        } else {
            RecommendationsResponse.Success
        }
    }
}

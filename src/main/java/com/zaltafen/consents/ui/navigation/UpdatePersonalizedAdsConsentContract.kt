/*
 * Activity result contract that starts UpdateConsentActivity with a ConsentTypeNavigationParam and
 * reduces the returned result code to one of two outcomes, Updated or Cancelled; the returned
 * intent and its extras are ignored.
 */
package com.zaltafen.consents.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.consents.ui.update.UpdateConsentActivity

class UpdatePersonalizedAdsConsentContract :
    ActivityResultContract<ConsentTypeNavigationParam, UpdatePersonalizedAdsConsentContract.ConsentUpdateResult>() {
    override fun createIntent(context: Context, input: ConsentTypeNavigationParam): Intent {
        return UpdateConsentActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ConsentUpdateResult {
        // Only RESULT_OK maps to Updated; RESULT_CANCELED or any other code, including a custom
        // one, becomes Cancelled.
        return when (resultCode) {
            Activity.RESULT_OK -> ConsentUpdateResult.Updated
            else -> ConsentUpdateResult.Cancelled
        }
    }

    sealed class ConsentUpdateResult {
        data object Cancelled : ConsentUpdateResult()
        data object Updated : ConsentUpdateResult()
    }
}

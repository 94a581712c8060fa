/*
 * Adapts the update-consent screen to the Activity Result API: a ConsentTypeNavigationParam
 * becomes the launch intent built by UpdateConsentActivity, and the returned result code is
 * reduced to one of two outcomes.
 */
package com.zaltafen.consents.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.consents.ui.update.UpdateConsentActivity

class UpdateConsentContract : ActivityResultContract<ConsentTypeNavigationParam, UpdateConsentContract.ConsentUpdateResult>() {
    override fun createIntent(context: Context, input: ConsentTypeNavigationParam): Intent =
        UpdateConsentActivity.buildIntent(context, input)

    /**
     * Only RESULT_OK counts as Updated; RESULT_CANCELED, any custom code and any data in the
     * returned intent all lead to Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ConsentUpdateResult =
        when (resultCode) {
            Activity.RESULT_OK -> ConsentUpdateResult.Updated
            else -> ConsentUpdateResult.Cancelled
        }


    sealed class ConsentUpdateResult {
        data object Updated : ConsentUpdateResult()
        data object Cancelled : ConsentUpdateResult()
    }
}

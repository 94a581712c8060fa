/*
 * Starts the offers-by-preferences activity with the given params and reduces its outcome to
 * cancel or success.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class OffersBySearchPrefsContract :
    ActivityResultContract<OffersBySearchPrefsParams, OffersBySearchPrefsResponse>() {
    override fun createIntent(
        context: Context,
        input: OffersBySearchPrefsParams
    ): Intent {
        return OffersBySearchPrefsActivity.buildIntent(
            context = context,
            params = input
        )
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): OffersBySearchPrefsResponse {
        // Only the platform's cancelled code maps to Cancel, and an activity that finishes without
        // setting a result also returns that code. Any other code counts as Success, and the
        // returned intent is ignored.
        return when (resultCode) {
            RESULT_CANCELED -> OffersBySearchPrefsResponse.Cancel
            else -> OffersBySearchPrefsResponse.Success
        }
    }
}

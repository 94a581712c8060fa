/*
 * Launches the match activity for the given params through the Activity Result API and returns no
 * result, whatever the activity sets.
 */
package com.zaltafen.hym.ui.hym

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class HymContract : ActivityResultContract<HymParams, Unit>() {

    override fun createIntent(
        context: Context, input: HymParams
    ): Intent = HymActivity.buildIntentWithOfferCode(context, input)

    override fun parseResult(
        resultCode: Int, intent: Intent?
    ) = Unit
}

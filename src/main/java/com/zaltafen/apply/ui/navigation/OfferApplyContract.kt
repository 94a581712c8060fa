/*
 * Starts the apply activity with the offer parameters and turns its result into an applied or
 * cancelled outcome.
 */
package com.zaltafen.apply.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.apply.ui.ApplyActivity

class OfferApplyContract : ActivityResultContract<OfferApplyParams, OfferApplyResult>() {
    override fun createIntent(context: Context, input: OfferApplyParams): Intent =
        ApplyActivity.buildIntent(context, input)
    /**
     * Only RESULT_OK maps to Applied; every other code yields Cancel, and the result intent is
     * never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OfferApplyResult = if (resultCode == Activity.RESULT_OK) OfferApplyResult.Applied else OfferApplyResult.Cancel
}

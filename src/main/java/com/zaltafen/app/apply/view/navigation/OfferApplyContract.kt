/*
 * Launches the apply screen through the Activity Result API and reports whether the user applied.
 * createIntent converts the params into the apply module's own params type, while parseResult
 * ignores the returned intent and reads only the result code.
 */
package com.zaltafen.app.apply.view.navigation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.apply.ui.ApplyActivity

class OfferApplyContract : ActivityResultContract<OfferApplyParams, OfferApplyResult>() {

    override fun createIntent(context: Context, input: OfferApplyParams): Intent {
        return ApplyActivity.buildIntent(
            context,
            com.zaltafen.apply.ui.navigation.OfferApplyParams(
                input.offerId,
                input.offerTitle,
                input.referer,
                input.recommender,
                input.hasPersonalCvModule,
            ),
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OfferApplyResult =
        when (resultCode) {
            // Only RESULT_OK counts as applied, so any other code, including RESULT_CANCELED,
            // yields Cancel.
            RESULT_OK -> OfferApplyResult.Applied
            else -> OfferApplyResult.Cancel
        }
}

/*
 * Adapts ReportOfferActivity to the Activity Result API. Params go into the launch intent, and the
 * result code becomes a ReportOfferResponse.
 */
package com.zaltafen.reportoffer.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.reportoffer.ui.ReportOfferActivity

class ReportOfferActivityContract : ActivityResultContract<ReportOfferParams, ReportOfferResponse>() {

    override fun createIntent(context: Context, input: ReportOfferParams): Intent =
        ReportOfferActivity.buildIntent(context, input)

    /**
     * Only resultCode is used and the returned intent is ignored, so the outcome must be encoded
     * in the code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ReportOfferResponse =
        ReportOfferActivity.parseResult(resultCode)
}

/*
 * Starts the deep-link search activity for a result and ignores the result intent. RESULT_OK maps
 * to Success, and every other code, including RESULT_CANCELED, maps to Cancelled.
 */
package com.zaltafen.app.deeplink.view.offersearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class DeepLinkToOfferSearchActivityContract : ActivityResultContract<DeepLinkToOfferSearchParams, SearchDeepLinkResponse>() {

    override fun createIntent(context: Context, input: DeepLinkToOfferSearchParams): Intent {
        return DeepLinkToOfferSearchActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchDeepLinkResponse {
        return when (resultCode) {
            Activity.RESULT_OK -> SearchDeepLinkResponse.Success
            else -> SearchDeepLinkResponse.Cancelled
        }
    }
}

/*
 * Injectable wrapper that delegates to the activity's buildIntent, so the extra key stays private
 * to the activity.
 */
package com.zaltafen.app.deeplinktooffersearch.view.activity

import android.content.Context
import android.content.Intent

class DeepLinkToOfferSearchIntentFactory {
    fun buildIntent(context: Context, params: DeepLinkToOfferSearchParams): Intent =
        DeepLinkToOfferSearchActivity.buildIntent(context, params)
}

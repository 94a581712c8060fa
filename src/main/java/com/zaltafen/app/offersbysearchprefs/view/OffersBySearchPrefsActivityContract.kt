/*
 * Connects the offers-by-search-prefs screen to the Activity Result API. The optional params go
 * into the launch intent, and the returned code is reduced to a two-case response.
 */
package com.zaltafen.app.offersbysearchprefs.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class OffersBySearchPrefsActivityContract : ActivityResultContract<OffersBySearchPrefsParams?, OffersBySearchPrefsResponse>() {
    override fun createIntent(context: Context, input: OffersBySearchPrefsParams?): Intent {
        return OffersBySearchPrefsActivity.buildIntent(context, input)
    }

    /**
     * Every code other than RESULT_CANCELED, including custom codes, gives Success, and the
     * returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OffersBySearchPrefsResponse {
        return if (resultCode == Activity.RESULT_CANCELED) OffersBySearchPrefsResponse.Cancel else OffersBySearchPrefsResponse.Success
    }
}

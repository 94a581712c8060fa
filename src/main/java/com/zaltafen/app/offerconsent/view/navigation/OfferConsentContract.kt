package com.zaltafen.app.offerconsent.view.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.app.offerconsent.view.activity.phone.OfferConsentActivity

/**
 * Opens the consent page of an offer; the result says whether the user accepted the consent.
 */
class OfferConsentContract : ActivityResultContract<OfferConsentParams, OfferConsentResult>() {

    /**
     * OfferConsentActivity owns both the intent extras and the result parsing, so the two stay in
     * one place.
     */
    override fun createIntent(context: Context, input: OfferConsentParams): Intent =
        OfferConsentActivity.buildIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): OfferConsentResult =
        OfferConsentActivity.parseResult(resultCode, intent)
}

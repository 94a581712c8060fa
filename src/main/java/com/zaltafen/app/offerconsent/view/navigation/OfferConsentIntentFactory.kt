/*
 * Builds the intent that opens the offer consent screen for one offer id, delegating to the
 * activity's own builder.
 */
package com.zaltafen.app.offerconsent.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.offerconsent.view.activity.phone.OfferConsentActivity

class OfferConsentIntentFactory {

    fun buildIntent(context: Context, offerId: String): Intent =
        OfferConsentActivity.buildIntent(context, OfferConsentParams(offerId, ""))
}

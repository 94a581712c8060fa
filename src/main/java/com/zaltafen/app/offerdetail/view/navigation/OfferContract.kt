/*
 * Activity result contract for the offer detail screen: launching and result parsing both delegate
 * to OfferActivity's static helpers. A non-OK result code or a missing intent yields a default
 * OfferDetailResultParams instead of parsing.
 */
package com.zaltafen.app.offerdetail.view.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.app.offer.view.OfferActivity
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams

class OfferContract : ActivityResultContract<OfferDetailParams, OfferDetailResultParams>() {
    override fun createIntent(context: Context, input: OfferDetailParams): Intent {
        return OfferActivity.buildIntent(context, input)
    }

    /**
     * For callers holding only the intent: it is treated as an OK result, so
     * OfferActivity.parseResult always receives it.
     */
    fun parseResult(result: Intent): OfferDetailResultParams {
        return parseResult(Activity.RESULT_OK, result)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OfferDetailResultParams {
        return if (resultCode != Activity.RESULT_OK || intent == null) {
            OfferDetailResultParams()
        } else {
            OfferActivity.parseResult(intent)
        }
    }
}

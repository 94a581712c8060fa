/*
 * Opens the offer detail screen in one of two activities, chosen by a feature flag, and turns the
 * returned intent into result params. createIntent reads the flag on every launch, so a flag
 * change applies from the next launch. parseResult ignores the result code and decodes any
 * non-null intent through the Compose activity's parser.
 */
package com.zaltafen.app.offerdetail.view.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.offer.view.OfferDetailLegacyActivity
import com.zaltafen.app.offer.view.toNavigationParams
import com.zaltafen.app.offer.view.toUiModelParams
import com.zaltafen.offer.ui.OfferDetailActivity
import com.zaltafen.offer.ui.experiment.OfferDetailComposeFeatureFlag
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams

class OfferDetailContract internal constructor(
    private val offerDetailComposeFeatureFlag: OfferDetailComposeFeatureFlag
) : ActivityResultContract<OfferDetailParams, OfferDetailResultParams>() {
    override fun createIntent(context: Context, input: OfferDetailParams) =
        if (offerDetailComposeFeatureFlag.isEnabled()) {
            // The Compose activity needs the params converted to navigation params; the legacy
            // activity takes them unchanged.
            OfferDetailActivity.buildIntent(context = context, params = input.toNavigationParams())
        } else {
            OfferDetailLegacyActivity.buildIntent(context = context, params = input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): OfferDetailResultParams {
        // A null intent yields default-constructed result params, whatever the result code.
        return if (intent == null) {
            OfferDetailResultParams()
        } else {
            // The Compose activity's parser also reads results coming back from the legacy screen.
            OfferDetailActivity.parseResult(intent).toUiModelParams()
        }
    }

    /**
     * -1 equals Activity.RESULT_OK, but the value has no effect because the override never reads
     * resultCode.
     */
    @Deprecated("Use parseResult(resultCode, intent)")
    fun parseResult(intent: Intent): OfferDetailResultParams = parseResult(-1, intent)
}

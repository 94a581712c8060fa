/*
 * Passes both directions of the offer detail navigation to OfferActivity: building the launch
 * Intent from OfferDetailParams, and parsing a returned Intent into OfferDetailResultParams.
 */
package com.zaltafen.app.offerdetail.view.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.offer.view.OfferActivity
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams

class OfferDetailIntentFactory {
    fun buildIntent(context: Context, params: OfferDetailParams): Intent = OfferActivity.buildIntent(context, params)

    fun parseResult(result: Intent): OfferDetailResultParams = OfferActivity.parseResult(result)
}

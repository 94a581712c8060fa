/*
 * Implements the offer-code intent factory by wrapping the offer code in HymParams and handing it
 * to HymActivity's intent builder.
 */
package com.zaltafen.app.match.view.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.hym.navigation.HymIntentFactory
import com.zaltafen.hym.ui.hym.HymActivity
import com.zaltafen.hym.ui.hym.HymParams

class HymIntentFactoryImpl : HymIntentFactory {
    override fun buildIntent(context: Context, offerCode: String): Intent = HymActivity.buildIntentWithOfferCode(context, HymParams(offerCode))
}

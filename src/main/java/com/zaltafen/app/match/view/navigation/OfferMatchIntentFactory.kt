/*
 * Wraps OfferMatchActivity's intent builder in an instance method that returns an Intent for an
 * offer code.
 */
package com.zaltafen.app.match.view.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.match.view.OfferMatchActivity

class OfferMatchIntentFactory {
    fun buildIntent(context: Context, offerCode: String): Intent =
            OfferMatchActivity.buildIntentWithOfferCode(context, offerCode)
}

/*
 * Builds intents that open LoginActivity, passing LoginOrigin.Empty for a plain start or
 * LoginOrigin.OfferDetail from an offer screen, with null as the last argument.
 */
package com.zaltafen.app.login.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.login.view.LoginActivity
import com.zaltafen.app.login.view.controller.LoginOrigin
import com.zaltafen.feature.search.domain.OfferReferer

class LoginIntentFactory {

    fun buildIntent(context: Context): Intent = LoginActivity.buildIntent(context, LoginOrigin.Empty, null)

    /**
     * Opens login from an offer detail screen.
     */
    fun buildIntentFromOffer(context: Context, offerId: String, referer: OfferReferer?): Intent =
        LoginActivity.buildIntent(context, LoginOrigin.OfferDetail, null)
}

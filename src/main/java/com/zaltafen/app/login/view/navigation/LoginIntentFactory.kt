package com.zaltafen.app.login.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.login.view.LoginActivity
import com.zaltafen.app.login.view.controller.LoginOrigin
import com.zaltafen.feature.search.domain.OfferReferer

/**
 * Builds intents that open LoginActivity by delegating to its companion factory methods.
 */
class LoginIntentFactory {

    fun buildIntent(context: Context): Intent = LoginActivity.buildIntent(context)

    /**
     * Opens login from an offer detail screen through LoginActivity.buildIntentFromOfferDetail.
     */
    fun buildIntentFromOffer(context: Context, offerId: String, referer: OfferReferer?): Intent =
        LoginActivity.buildIntentFromOfferDetail(context = context)
}

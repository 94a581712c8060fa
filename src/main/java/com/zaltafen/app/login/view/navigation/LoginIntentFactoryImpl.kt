/*
 * Builds intents that open LoginActivity, tagging them with LoginOrigin.OfferDetail when started
 * from an offer and LoginOrigin.Empty otherwise, and reads the activity's result back as a Bundle.
 */
package com.zaltafen.app.login.view.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.login.view.LoginActivity
import com.zaltafen.app.login.view.controller.LoginOrigin
import com.zaltafen.login.navigation.LoginIntentFactory

class LoginIntentFactoryImpl : LoginIntentFactory {

    /**
     * The interface entry point passes null params, so it shares the Empty-origin path.
     */
    override fun buildIntent(context: Context): Intent = buildIntent(context, null)

    fun buildIntent(context: Context, params: Bundle?): Intent =
        LoginActivity.buildIntent(context, LoginOrigin.Empty, params)

    fun buildIntentFromOffer(context: Context, params: Bundle? = null): Intent =
        LoginActivity.buildIntent(context, LoginOrigin.OfferDetail, params)

    fun parseResult(data: Intent): Bundle = LoginActivity.parseResult(data)
}

/*
 * Returns the intent for the newer login activity when the compose feature flag is enabled, and
 * for the legacy login activity otherwise.
 */
package com.zaltafen.app.loginlegacy.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.loginlegacy.view.LoginLegacyActivity
import com.zaltafen.login.navigation.LoginIntentFactory
import com.zaltafen.login.ui.LoginActivity
import com.zaltafen.login.ui.LoginComposeFeatureFlag

class LoginIntentFactoryImpl(private val loginComposeFeatureFlag: LoginComposeFeatureFlag) :
    LoginIntentFactory {
    /**
     * The flag is checked again on every call, so each intent reflects its current value.
     */
    override fun buildIntent(context: Context): Intent = when {
        loginComposeFeatureFlag.isEnabled() -> LoginActivity.buildIntent(context)
        else -> LoginLegacyActivity.buildIntent(context)
    }
}

/*
 * Sends login links to the login screen, with the home screen stacked alongside it. A login link
 * is either the in-app login screen URL or any URL containing the web candidate login page.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory

class LoginDeepLinkDestination(
    private val intentFactory: IntentFactory,
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "Login"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        // This uses contains rather than a path comparison, so the web login path matches wherever
        // it appears in the URL, for example inside a query parameter.
        return deepLink.url.startsWith(loginDeepLink) ||
            deepLink.url.contains(webViewLoginUrl)
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            intentFactory.login.buildIntent(context),
            intentFactory.home.buildIntent(context)
        )
    }

    companion object {
        private const val loginDeepLink = "ij://screen/login"
        private const val webViewLoginUrl = "/candidate/candidate-login/candidate-login.xhtml"
    }
}

/*
 * Catches URLs that match a fixed set of regex patterns and hands them unchanged to the browser
 * activity instead of an in-app screen, as a one-intent task stack.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.base.ui.BrowserActivityContract

class ExcludedUrlsDeepLinkDestination(
    private val browserActivityContract: BrowserActivityContract,
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "ExcludedUrls"

    /**
     * Regex.matches needs the whole URL to match, which is why every pattern has a leading and
     * trailing .*. The any call stops at the first hit, and each pattern is compiled again on
     * every call.
     */
    override fun isForDeeplink(deepLink: DeepLink): Boolean =
        patterns.any { Regex(it).matches(deepLink.url) }

    // Matching URLs are opened in the browser
    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            browserActivityContract.createIntent(context, deepLink.url)
        )
    }

    companion object {
        private val patterns = setOf(
            ".*asp.jobportal.example.*",
            ".*lex.xhtml.*",
            ".*questions.xhtml.*",
            ".*/candidate/account/.*",
            ".*/candidate/cancel-account/.*",
            ".*/candidate/delete-account/.*",
            ".*/candidate/contacts/.*",
            ".*appsflyer.com.*",
            ".*www.training-partner.example.*"
        )
    }
}

/*
 * Sends deep links whose path equals the web applications list page to the applications screen of
 * the offers section, as a one-intent task stack. After matching, the link plays no further part.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory

class ApplicationListDeepLinkDestination(
    private val intentFactory: IntentFactory
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "ApplicationList"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        // This is exact equality, so a path with any extra segment or suffix does not match.
        return deepLink.path == "/candidate/applications/list.xhtml"
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            intentFactory.myOffers.createApplicationsIntent(context)
        )
    }

    companion object
}

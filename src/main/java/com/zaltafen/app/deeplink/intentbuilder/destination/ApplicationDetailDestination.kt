/*
 * Routes deep links to an application's detail screen when the path is exactly the applications
 * list-events page and the URL yields an application id. isForDeeplink and obtainIntent both call
 * urlParser.getApplicationId on the same URL, so matching and building use the same id. The task
 * stack pairs the detail intent with the applications list intent from the offers section.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.base.utils.UrlParser

class ApplicationDetailDestination(
    private val urlParser: UrlParser,
    private val intentFactory: IntentFactory,
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "ApplicationDetail"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        if (deepLink.path != applicationListEventsPath) return false
        return urlParser.getApplicationId(deepLink.url) != null
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        // The home search section is the fallback when no id can be parsed. This is reached when
        // obtainIntent gets a link that isForDeeplink would reject.
        val appId = urlParser.getApplicationId(deepLink.url) ?: return TaskStackFactory.create(
            context,
            intentFactory.home.createNavigationSectionIntent(context, R.id.nav_search)
        )

        return TaskStackFactory.create(
            context,
            intentFactory.applicationDetail.createIntent(
                context,
                ApplicationDetailParams(appId)
            ),
            intentFactory.myOffers.createApplicationsIntent(context)
        )
    }

    companion object {
        private const val applicationListEventsPath = "/candidate/applications/list-events.xhtml"
    }
}

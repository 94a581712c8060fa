/*
 * Opens the CV screen for either the in-app CV view URL or the web CV page path. The link's anchor
 * is passed to the CV intent and is the only part of the link used after matching.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory

class CvDeepLinkDestination(
    private val intentFactory: IntentFactory
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "Cv"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        // The first check looks at the full URL and the second only at the path, so a web link on
        // any host with this path prefix matches.
        return deepLink.url.startsWith(cvScreenUrl) || deepLink.path.startsWith(webViewUrl)
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            intentFactory.cv.createIntent(context, deepLink.anchor)
        )
    }

    companion object {
        private const val cvScreenUrl = "ij://screen/cv/view"
        private const val webViewUrl = "/candidate/cv/view/index.xhtml"
    }
}

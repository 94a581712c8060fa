/*
 * Opens the news screen for links that start with the in-app news screen prefix. The result is a
 * single-intent task stack that ignores the link's path, parameters and anchor.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory

class NewsDeepLinkDestination(
    private val intentFactory: IntentFactory
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "News"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        // This is a prefix test, so longer URLs that share the prefix, such as ones with a query
        // string, also match.
        return deepLink.url.startsWith(newsScreenUrl)
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            intentFactory.news.createIntent(context)
        )
    }

    companion object {
        private const val newsScreenUrl = "ij://screen/news"
    }
}

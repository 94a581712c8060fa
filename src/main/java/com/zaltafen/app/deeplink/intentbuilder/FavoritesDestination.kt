/*
 * Favorites deep-link destination gated by the "Favorites" flag variable; it opens the favorites
 * intent wrapped in a task stack.
 */
package com.zaltafen.app.deeplink.intentbuilder

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.view.TaskStackFactory

class FavoritesDestination(private val intentFactory: IntentFactory) : DeepLinkDestination() {

    override val featureFlagVariable: String
        get() = "Favorites"

    override fun isForDeeplink(deepLink: DeepLink): Boolean =
        deepLink.url.startsWith("ij://screen/favorites")

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder =
        TaskStackFactory.create(context, intentFactory.myOffers.createFavoritesIntent(context))

    companion object
}

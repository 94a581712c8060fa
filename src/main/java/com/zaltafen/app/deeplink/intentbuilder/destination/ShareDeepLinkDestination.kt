package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory

/**
 * Share deeplink destination
 *
 * Shares the `value` parameter of ij://share links as plain text.
 * */
class ShareDeepLinkDestination(
    private val intentFactory: IntentFactory,
) : DeepLinkDestination() {
    companion object {}

    override val featureFlagVariable: String = "Share"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        // A pure prefix test, so any URL starting with these characters is accepted, including
        // longer schemes or paths.
        return deepLink.url.startsWith("ij://share")
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        val value = deepLink.parameters["value"]
        // A missing parameter or one holding only whitespace, such as value= with nothing after
        // it, goes to the fallback instead of sending empty text.
        return if (value == null || value.isBlank()) {
            TaskStackFactory.createFallback(context)
        } else {
            TaskStackFactory.create(
                context,
                buildIntent(value = value)
            )
        }
    }

    private fun buildIntent(value: String): Intent {
        // The intent names no target component, so resolution depends on which apps accept
        // text/plain sends.
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, value)
        }
    }
}

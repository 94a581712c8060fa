package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.settings.ui.SettingsContract

class SettingsDeepLinkDestination(
    private val settingsContract: SettingsContract,
) : DeepLinkDestination() {
    companion object {}

    override val featureFlagVariable: String = "Settings"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith("ij://screen/settings")
    }

    /**
     * Nothing from the deep link is read, so every matching link gives the same single intent.
     */
    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            settingsContract.createIntent(context, Unit)
        )
    }
}

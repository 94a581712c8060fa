package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract

class NotificationsDeepLinkDestination(
    private val appSettingsNotificationActivityContract: AppSettingsNotificationActivityContract,
    private val intentFactory: IntentFactory
) : DeepLinkDestination() {
    companion object {}

    /**
     * Fixed key returned through the base-class override; each destination in this package returns
     * a distinct one.
     */
    override val featureFlagVariable: String = "Notifications"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith("ij://settings/notifications")
    }

    /**
     * The deep link is not read here, so every matching link yields the same two intents in the
     * same order.
     */
    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            appSettingsNotificationActivityContract.createIntent(context, Unit),
            intentFactory.home.create(context)
        )
    }
}

/*
 * Wraps the default Braze notification factory so that push payloads can carry a remote command
 * and a minimum app version in their extras. createNotification first runs any remote_command. It
 * then builds the default notification, and returns it only if the payload's minimum_version
 * allows this build; otherwise it returns null. The command runs whatever the version check
 * decides.
 */
package com.zaltafen.app.tagging.braze

import android.app.Notification
import android.os.Bundle

import com.fenlelia.android.analytics.braze.traitcache.CacheStore
import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.zaltafen.base.application.AppVersionProvider

internal class BrazeNotificationFactory(
    private val appVersion: AppVersionProvider,
    private val traitsCache : CacheStore,
    private val defaultFactoryProvider: () -> IBrazeNotificationFactory = { com.braze.push.BrazeNotificationFactory.instance },
) : IBrazeNotificationFactory {

    // The provider is called on each access, so the default factory is not cached here.
    private val defaultBrazeNotificationFactory get() = defaultFactoryProvider.invoke()

    override fun createNotification(payload: BrazeNotificationPayload): Notification? {
        parseCommand(payload.brazeExtras)?.let(::executeCommand)
        val default = createDefaultNotification(payload)
        // The default notification is built before this check, so the default factory runs even
        // when null is returned.
        return if (payload.isForThisVersion()) default else null
    }

    // A missing bundle or extra counts as compatible, and a minimum of "120" passes with
    // versionCode 125 while "130" fails. A non-numeric value throws NumberFormatException, which
    // blocks the notification.
    private fun BrazeNotificationPayload.isForThisVersion(): Boolean = try {
        brazeExtras
            ?.getString("minimum_version", null)
            ?.let { it.toInt() <= appVersion.versionCode() }
            ?: true
    } catch (_: NumberFormatException) {
        false
    }

    private fun createDefaultNotification(notificationPayload: BrazeNotificationPayload): Notification? =
        defaultBrazeNotificationFactory.createNotification(notificationPayload)

    private fun parseCommand(brazeExtras: Bundle?): String? =
        brazeExtras?.getString("remote_command", null)

    private fun executeCommand(command: String) {
        // Only clear_cache has an effect; any other command is ignored.
        when (command) {
            "clear_cache" -> traitsCache.clear()
        }
    }

}

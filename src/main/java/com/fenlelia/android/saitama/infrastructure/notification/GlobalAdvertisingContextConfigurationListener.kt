/*
 * Passes each configuration notification on to a logger and a Mushroom tracker, so callers
 * register one listener instead of two.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextConfigurationLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextConfigurationMushroomTracker

internal class GlobalAdvertisingContextConfigurationListener(
    mushroomTracker: AdvertisingContextConfigurationMushroomTracker,
    logger: AdvertisingContextConfigurationLogger
) : AdvertisingContext.ConfigurationListener {

    /**
     * Listeners run in list order, the logger first and then the tracker, and each suspending call
     * finishes before the next one starts.
     */
    private val internalListeners = listOf(logger, mushroomTracker)

    override suspend fun onNotification(notification: AdvertisingContext.ConfigurationNotification) {
        internalListeners.forEach { it.onNotification(notification) }
    }
}

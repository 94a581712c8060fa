/*
 * Fans each advertising-context notification out to a logger and then a mushroom tracker, so
 * callers need to register only one listener.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextNotificationLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextNotificationMushroomTracker

internal class GlobalAdvertisingContextNotificationListener(
    mushroomTracker: AdvertisingContextNotificationMushroomTracker,
    logger: AdvertisingContextNotificationLogger,
) : AdvertisingContext.AdvertisingContextNotificationListener {
    /**
     * The logger comes first, so a notification is logged before the tracker sees it. If a
     * delegate throws, the forEach stops and later delegates are skipped.
     */
    private val internalListeners = listOf(
        logger,
        mushroomTracker,
    )

    /**
     * Each suspend call finishes before the next delegate runs, so the delegates run one after
     * another in this coroutine.
     */
    override suspend fun onNotification(notification: AdvertisingContext.AdvertisingContextNotification) {
        internalListeners.forEach {
            it.onNotification(notification)
        }
    }
}

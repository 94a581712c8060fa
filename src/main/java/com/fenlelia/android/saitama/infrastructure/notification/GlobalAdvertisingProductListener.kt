/*
 * Forwards every product notification to a logger and then a mushroom tracker, waiting for each
 * suspend call before starting the next.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingProductLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingProductMushroomTracker

internal class GlobalAdvertisingProductListener(
    mushroomTracker: AdvertisingProductMushroomTracker,
    logger: AdvertisingProductLogger,
) : AdvertisingProduct.ProductListener {
    /**
     * The list order means a notification is logged before it is tracked. An exception from the
     * logger propagates out of the forEach, so the tracker is never reached.
     */
    private val internalListeners =
        listOf(
            logger,
            mushroomTracker,
        )

    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
        internalListeners.forEach {
            it.onNotification(notification)
        }
    }
}

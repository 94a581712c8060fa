/*
 * Maps ad lifecycle notifications from advertising products to Mushroom events on the shared
 * MushroomTrackerWrapper. The position id, product id, elapsed time and page are read once for
 * every notification, and then each ad state picks its matching event. Only the request state also
 * reads and updates the wrapper's current tracker context.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

/**
 * Internal tracker to emit to Mushroom events from [AdvertisingProduct] notifications.
 *
 * @param mushroom [MushroomTrackerWrapper] instance used to emit Mushroom events.
 *
 * @see AdvertisingProduct.ProductListener
 */
internal class AdvertisingProductMushroomTracker(
    private val mushroom: MushroomTrackerWrapper
) : AdvertisingProduct.ProductListener {

    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
        val positionId: String = notification.product.positionId.value
        val productId: String = notification.product.productId
        val timeElapsed: Long = notification.timeElapsed
        val page: Int? = notification.page
        when (notification) {
            is SelfContainedProduct.AdNotification.Requested -> {
                // Mutates the context: the first call on a given context reports a first request,
                // and later calls do not until a new configuration load installs a fresh context.
                // For example, a load at 5000 ms with requests at 5300 and 5600 gives (true, 300)
                // and then (false, 600).
                val registrationResponse = mushroom.getTrackerContext()?.registerAdRequested()
                // Without a context, as before any configuration has loaded, the request is
                // reported as not first, with zero time since load.
                val firstAdRequest = registrationResponse?.isFirstAdRequest ?: false
                val timeFromConfigurationLoaded = registrationResponse?.timeFromConfigurationLoaded ?: 0L
                mushroom.emit(
                    MushroomEvent.AdRequestedEvent(
                        timeElapsed, productId, positionId, page, firstAdRequest, timeFromConfigurationLoaded
                    )
                )
            }
            is SelfContainedProduct.AdNotification.Available -> {
                // Available and NotAvailable share one event type and differ only in this flag.
                mushroom.emit(
                    MushroomEvent.AdResponseEvent(timeElapsed, productId, positionId, true, page)
                )
            }
            is SelfContainedProduct.AdNotification.NotAvailable -> {
                mushroom.emit(
                    MushroomEvent.AdResponseEvent(timeElapsed, productId, positionId, false, page)
                )
            }
            is SelfContainedProduct.AdNotification.Failed -> {
                mushroom.emit(
                    MushroomEvent.AdFailedEvent(timeElapsed, productId, positionId, notification.error, page)
                )
            }
            is SelfContainedProduct.AdNotification.Displayed -> {
                mushroom.emit(
                    MushroomEvent.AdDisplayedEvent(timeElapsed, productId, positionId, page)
                )
            }
            is SelfContainedProduct.AdNotification.Clicked -> {
                mushroom.emit(
                    MushroomEvent.AdClickedEvent(timeElapsed, productId, positionId, page)
                )
            }
            // Chain status notifications are not tracked.
            else -> Unit
        }
    }
}

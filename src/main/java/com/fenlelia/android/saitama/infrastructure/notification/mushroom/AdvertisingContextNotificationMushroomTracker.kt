/*
 * Turns advertising context notifications into calls on the shared MushroomTrackerWrapper. A
 * configuration request swaps in a tracker without configuration data. A loaded configuration
 * installs a new context and tracker with its layout and id, then emits. Failure and SDK-load
 * notifications each become one event.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.context.AdvertisingContext

/**
 * Internal tracker to emit to Mushroom events from [AdvertisingContext] notifications.
 *
 * @param mushroomTrackerWrapper [MushroomTrackerWrapper] instance used to emit Mushroom events.
 *
 * @see com.fenlelia.android.saitama.domain.context.AdvertisingContext.AdvertisingContextNotificationListener
 */
internal class AdvertisingContextNotificationMushroomTracker(
    private val mushroomTrackerWrapper: MushroomTrackerWrapper
) : AdvertisingContext.AdvertisingContextNotificationListener {

    override suspend fun onNotification(notification: AdvertisingContext.AdvertisingContextNotification) {
        when (notification) {
            is AdvertisingContext.ConfigurationNotification.Requested -> {
                // Creates a tracker with only the fixed data, so later events are sent at once
                // rather than buffered, and they no longer carry the previous layout and
                // configuration id.
                mushroomTrackerWrapper.reset()
            }
            is AdvertisingContext.ConfigurationNotification.Loaded -> {
                // Wall-clock load time kept in the context; later ad requests subtract it, so a
                // load at 1000 and a request at 1250 gives 250 ms.
                val time: Long = System.currentTimeMillis()
                val layout: String = notification.advertisingConfiguration.layout
                val configurationId: String = notification.advertisingConfiguration.id
                // Must run before the emit below so that the loaded event goes out through the
                // tracker tagged with this layout and configuration id.
                mushroomTrackerWrapper.update(
                    MushroomTrackerContext(
                        configurationLoadedTimestamp = time,
                        configurationId = configurationId,
                        layout = layout
                    )
                )

                val pendingPositions: List<String> =
                    notification.advertisingConfiguration.positionIds.map { it.value }
                val elapsedTime: Long = notification.elapsedTime
                mushroomTrackerWrapper.emit(
                    MushroomEvent.ConfigurationLoadedEvent(elapsedTime, pendingPositions)
                )
            }
            is AdvertisingContext.ConfigurationNotification.FailedToLoad -> {
                mushroomTrackerWrapper.emit(
                    MushroomEvent.ConfigurationFailedToLoadEvent(notification.elapsedTime, notification.error)
                )
            }
            is AdvertisingContext.LibraryNotification.GoogleMobileAdsLoaded -> {
                mushroomTrackerWrapper.emit(
                    MushroomEvent.SdkLoadedEvent("GOOGLE_MOBILE_ADS_SDK", notification.elapsedTime)
                )
            }
        }
    }
}

/*
 * Turns configuration notifications into Mushroom tracker calls. A request clears the tracker. A
 * successful load stores the new configuration's context and then emits a loaded event. A failure
 * emits a failed event that carries its error.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.context.AdvertisingContext

internal class AdvertisingContextConfigurationMushroomTracker(
    private val mushroom: MushroomTrackerWrapper
) : AdvertisingContext.ConfigurationListener {

    override suspend fun onNotification(notification: AdvertisingContext.ConfigurationNotification) {
        when (notification) {
            is AdvertisingContext.ConfigurationNotification.Requested -> mushroom.reset()
            is AdvertisingContext.ConfigurationNotification.Loaded -> {
                // The timestamp is the wall-clock time at which this notification is handled,
                // stored together with the configuration id and layout.
                mushroom.update(
                    MushroomTrackerContext(
                        configurationLoadedTimestamp = System.currentTimeMillis(),
                        configurationId = notification.advertisingConfiguration.id,
                        layout = notification.advertisingConfiguration.layout
                    )
                )
                // Emitted only after update returns, so the tracker already holds the new context.
                // Position ids are unwrapped to their raw values.
                mushroom.emit(
                    MushroomEvent.ConfigurationLoadedEvent(
                        timeElapsed = notification.elapsedTime,
                        configuredPositionIds = notification.advertisingConfiguration.positionIds.map { it.value }
                    )
                )
            }
            is AdvertisingContext.ConfigurationNotification.FailedToLoad -> {
                // Nothing is reset or updated on failure, so whatever context the tracker holds
                // stays as it was.
                mushroom.emit(
                    MushroomEvent.ConfigurationFailedToLoadEvent(
                        timeElapsed = notification.elapsedTime,
                        error = notification.error
                    )
                )
            }
        }
    }
}

/*
 * Reports advertising setup progress as typed notifications to a listener given at construction.
 * Each public method wraps its arguments in a notification object and sends it through the private
 * notify helper to one channel owned by this instance. The listener is subscribed in init, and by
 * default it ignores everything. Notifications fall into two sealed families: library loading, and
 * configuration loading with requested, loaded and failed states.
 */
package com.fenlelia.android.saitama.domain.context

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.site.Site

class AdvertisingContext(
    val site: Site,
    val environment: Environment,
    val appVersion: String? = null,
    advertisingContextNotificationListener: AdvertisingContextNotificationListener = NoOpAdvertisingContextNotificationListener,
) {
    /**
     * Private, so notifications can only enter through this class's methods.
     */
    private val configurationChannel: Channel<AdvertisingContextNotification> = Channel()

    init {
        // Subscribing here, before any public method can run, ensures the listener is registered
        // before the first notification is sent.
        configurationChannel.subscribe(advertisingContextNotificationListener)
    }

    fun googleMobileAdsLoaded(elapsedTime: Long) {
        notify(LibraryNotification.GoogleMobileAdsLoaded(elapsedTime))
    }

    fun configurationRequested() {
        notify(ConfigurationNotification.Requested)
    }

    fun configurationLoaded(
        elapsedTime: Long,
        advertisingConfiguration: AdvertisingConfiguration,
    ) {
        // Carries the loaded configuration so listeners see the result together with the elapsed
        // time.
        notify(ConfigurationNotification.Loaded(elapsedTime, advertisingConfiguration))
    }

    fun configurationFailedToLoad(
        elapsedTime: Long,
        error: Throwable,
    ) {
        notify(ConfigurationNotification.FailedToLoad(elapsedTime, error))
    }

    /**
     * Single funnel for every notification, so each one reaches the channel the same way.
     */
    private fun notify(notification: AdvertisingContextNotification) {
        configurationChannel.notify(notification)
    }

    interface AdvertisingContextNotification : SaitamaNotification

    interface AdvertisingContextNotificationListener : SaitamaNotification.Listener<AdvertisingContextNotification>

    /**
     * Sealed, so a when over these notifications can be exhaustive.
     */
    sealed class LibraryNotification : AdvertisingContextNotification {
        data class GoogleMobileAdsLoaded(val elapsedTime: Long) : LibraryNotification()
    }

    sealed class ConfigurationNotification : AdvertisingContextNotification {
        object Requested : ConfigurationNotification()

        data class Loaded(
            val elapsedTime: Long,
            val advertisingConfiguration: AdvertisingConfiguration,
        ) : ConfigurationNotification()

        data class FailedToLoad(
            val elapsedTime: Long,
            val error: Throwable,
        ) : ConfigurationNotification()
    }
}

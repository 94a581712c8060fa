package com.fenlelia.android.saitama.infrastructure.notification.mushroom

/**
 * Holds Mushroom context info for the loaded configuration: the config id, its layout and the configuration loaded timestamp.
 *
 * @property configurationLoadedTimestamp the timestamp when the configuration was loaded.
 * @property configurationId the id of the configuration.
 * @property layout the layout id of the configuration.
 */
internal data class MushroomTrackerContext(
    val configurationLoadedTimestamp: Long,
    val configurationId: String,
    val layout: String
) {
    /**
     * Not part of the constructor, so equality and copy ignore it and a copy always starts with no
     * request registered.
     */
    private var isFirstAdRequestRegistered = false

    /**
     * Registers an ad request and returns whether it is the first one for the current configuration,
     * along with the time elapsed since the configuration was loaded.
     */
    fun registerAdRequested() = AdRequestRegisteredResponse(
        isFirstAdRequest = isFirstAdRequestRegistered.not().also { isFirstAdRequestRegistered = true },
        timeFromConfigurationLoaded = System.currentTimeMillis() - configurationLoadedTimestamp
    )

    /**
     * Time is in milliseconds, e.g. loaded at 1000 and requested at 1250 gives 250.
     */
    internal data class AdRequestRegisteredResponse(
        val isFirstAdRequest: Boolean,
        val timeFromConfigurationLoaded: Long
    )
}

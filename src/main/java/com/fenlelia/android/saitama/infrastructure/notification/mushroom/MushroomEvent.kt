/*
 * Describes ad-flow events as a closed set of immutable subclasses, each handing the sealed base
 * an event name and a flat key/value map. The name comes from a constant of the nested enum.
 * Ad-level events start from commonAdEventData and add their own keys with map plus. With map
 * plus, a right-hand key wins if the two maps share a key. Readers can use name and data alike
 * without checking the subclass.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

/**
 * The private constructor lets only classes nested here extend the base, so the event set cannot
 * grow elsewhere.
 */
sealed class MushroomEvent private constructor(
    val name: String,
    val data: Map<String, Any> = emptyMap()
) {
    /**
     * Each constant's name becomes the event's name string, so renaming a constant changes the
     * emitted name.
     */
    enum class AditSaitamaAdsMushroomEvent {
        SDK_LOADED,
        CONFIGURATION_LOADED,
        CONFIGURATION_ERROR,
        AD_REQUEST,
        AD_RESPONSE,
        AD_DISPLAY,
        AD_ERROR,
        AD_CLICK
    }

    data class SdkLoadedEvent(
        val sdk: String,
        val timeElapsed: Long
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.SDK_LOADED.name,
        mapOf(
            "sdk" to sdk,
            "timeElapsed" to timeElapsed
        )
    )

    data class ConfigurationLoadedEvent(
        val timeElapsed: Long,
        val configuredPositionIds: List<String>
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.CONFIGURATION_LOADED.name,
        mapOf(
            "timeElapsed" to timeElapsed,
            "configuredPositionIds" to configuredPositionIds
        )
    )

    /**
     * The throwable is stored as its stack trace text under "error", while AdFailedEvent uses
     * "stackTrace".
     */
    data class ConfigurationFailedToLoadEvent(
        val timeElapsed: Long,
        val error: Throwable,
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.CONFIGURATION_ERROR.name,
        mapOf(
            "error" to error.stackTraceToString(),
            "timeElapsed" to timeElapsed,
        )
    )

    /**
     * For example, AdRequestedEvent(120, "p", "top", null) yields page 0, isFirstAdRequest false
     * and timeFromConfigurationLoaded 0. A null time and a real zero therefore look the same in
     * data.
     */
    data class AdRequestedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?,
        val isFirstAdRequest: Boolean = false,
        val timeFromConfigurationLoaded: Long? = null
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.AD_REQUEST.name,
        commonAdEventData(timeElapsed, productId, positionId, page) + mapOf(
            "isFirstAdRequest" to isFirstAdRequest,
            "timeFromConfigurationLoaded" to (timeFromConfigurationLoaded ?: 0L)
        )
    )

    data class AdResponseEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val isAvailable: Boolean,
        val page: Int?
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.AD_RESPONSE.name,
        commonAdEventData(timeElapsed, productId, positionId, page) + mapOf(
            "isAvailable" to isAvailable
        )
    )

    data class AdDisplayedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.AD_DISPLAY.name,
        commonAdEventData(timeElapsed = timeElapsed, productId = productId, positionId = positionId, page = page)
    )

    /**
     * The data map carries the stack trace text and a constant "UNKNOWN" error code rather than
     * the throwable itself.
     */
    data class AdFailedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val error: Throwable,
        val page: Int?
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.AD_ERROR.name,
        commonAdEventData(timeElapsed, productId, positionId, page) + mapOf(
            "stackTrace" to error.stackTraceToString(),
            "errorCode" to "UNKNOWN"
        )
    )

    data class AdClickedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?
    ) : MushroomEvent(
        AditSaitamaAdsMushroomEvent.AD_CLICK.name,
        commonAdEventData(timeElapsed, productId, positionId, page)
    )

    companion object {
        // A null page becomes 0, keeping every value non-null as Map<String, Any> requires. A
        // missing page and page 0 cannot be told apart.
        fun commonAdEventData(
            timeElapsed: Long,
            productId: String,
            positionId: String,
            page: Int?
        ) = mapOf(
            "timeElapsed" to timeElapsed,
            "productId" to productId,
            "positionId" to positionId,
            "page" to (page ?: 0)
        )
    }
}

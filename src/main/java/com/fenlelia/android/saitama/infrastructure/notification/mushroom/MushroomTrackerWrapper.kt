package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.mushroom.Mushroom
import com.fenlelia.android.mushroom.Tracker

/**
 * Wraps a [Tracker] instance to not emit before catalog configuration is loaded.
 *
 * To do this, it stores the current configuration id and its layout, to be included in all emitted events.
 * It also stores pending events to be emitted once the configuration and layout is available.
 *
 */
internal class MushroomTrackerWrapper {

    private var mushroomTrackerContext: MushroomTrackerContext? = null
    /**
     * Stays null until update or reset first runs, and is never set back to null afterwards.
     */
    private var tracker: Tracker? = null
    private val pendingEvents = mutableListOf<MushroomEvent>()

    fun getTrackerContext() = mushroomTrackerContext

    /**
     * Updates the config id and layout to be included in the emitted events, also creates a new tracker instance
     */
    fun update(context: MushroomTrackerContext) {
        mushroomTrackerContext = context
        createTracker(
            mapOf(
                "layout" to context.layout,
                "configurationId" to context.configurationId
            )
        )
    }

    /**
     * Creates a new tracker without config id and layout
     */
    fun reset() {
        // Unlike update, the stored context is kept, so later ad requests still measure against
        // the previous load.
        createTracker(mapOf())
    }

    /**
     * Emits the given event.
     *
     * If the configuration is not loaded yet, the event will be stored to be emitted later as long as the pending events
     * limit has not been reached, in which case it will be discarded.
     */
    fun emit(event: MushroomEvent) {
        when {
            // Before the first tracker exists, up to ten events are queued; the eleventh and later
            // are dropped because they fall through to a null tracker.
            tracker == null && pendingEvents.size < MAX_PENDING_EVENTS -> {
                pendingEvents.add(event)
                return
            }
            // Queued events are flushed ahead of the current one so their order is kept.
            tracker != null && pendingEvents.isNotEmpty() -> {
                pendingEvents.forEach { ev -> tracker?.emit(event = ev.name, data = ev.data) }
                pendingEvents.clear()
            }
        }
        tracker?.emit(event = event.name, data = event.data)
    }

    private fun createTracker(data: Map<String, Any>) {
        // Fixed entries are added last, so on a key clash they overwrite the per-configuration
        // values.
        tracker = Mushroom.tracker(TRACKER_NAME, data + FIXED_TRACKER_CONTEXT_DATA)
    }

    companion object {
        private const val MAX_PENDING_EVENTS = 10
        private const val DEVICE_KEY = "device"
        private const val VERSIONS_KEY = "versions"
        private const val SAITAMA_CLIENT_VERSION_KEY = "saitamaClient"
        private const val SAITAMA_CATALOG_VERSION_KEY = "saitamaCatalog"

        /**
         * Tracker context data that does not change during the app session.
         */
        private val FIXED_TRACKER_CONTEXT_DATA = mapOf(
            DEVICE_KEY to "apa",
            VERSIONS_KEY to mapOf(
                SAITAMA_CLIENT_VERSION_KEY to "4.0.8",
                SAITAMA_CATALOG_VERSION_KEY to 6
            )
        )

        /**
         * The name to identify the created [Tracker]
         */
        const val TRACKER_NAME: String = "adit.saitama.ads"
    }
}

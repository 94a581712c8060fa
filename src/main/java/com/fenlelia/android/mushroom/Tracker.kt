package com.fenlelia.android.mushroom

/**
 * Public handle returned by Mushroom.tracker; events carry the tracker's name and data.
 */
interface Tracker {
    /** Emit an event with optional data */
    fun emit(event: String, data: Map<String, Any> = emptyMap())
}

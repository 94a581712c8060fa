/*
 * Events of one tracker; the list is mutable so the factory can append.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class TrackerData(
    val name: String,
    val context: Map<String, Any>?,
    val events: MutableList<EventData>
)

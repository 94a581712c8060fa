/*
 * One named event with optional data, listed under a tracker.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class EventData(
    val name: String,
    val data: Map<String, Any>?
)

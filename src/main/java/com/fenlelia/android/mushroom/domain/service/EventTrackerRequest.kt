/*
 * Snapshot of the emitting tracker: its name, tracker-wide data and unique id.
 */
package com.fenlelia.android.mushroom.domain.service

import java.util.UUID

data class EventTrackerRequest(
    val name: String,
    val data: Map<String, Any> = emptyMap(),
    val id: UUID
)

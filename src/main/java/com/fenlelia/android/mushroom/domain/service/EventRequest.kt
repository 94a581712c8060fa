/*
 * Holds one emitted event: its tracker, event name and event-specific data.
 */
package com.fenlelia.android.mushroom.domain.service

data class EventRequest(var tracker: EventTrackerRequest, var name: String, var data: Map<String, Any> = emptyMap())

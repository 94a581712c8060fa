/*
 * Builds collect payloads by grouping events under their tracker, keeping trackers in the order
 * they first appear.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.EventData
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.fenlelia.android.mushroom.infrastructure.http.dto.TrackerData
import java.util.UUID

internal class PostCollectV1PayloadFactory(
    private val application: String,
    private val data: Map<String, Any>?
) {
    /**
     * Generated once per factory instance, so every payload it creates carries the same session
     * id.
     */
    private val session = UUID.randomUUID().toString()

    fun create(events: List<EventRequest>): PostCollectV1Payload {
        // Keyed by tracker id and insertion-ordered: events for trackers A, B, A give two entries,
        // A with two events then B with one.
        val trackers = linkedMapOf<UUID, TrackerData>()
        events.forEach { eventRequest ->
            if (eventRequest.tracker.id !in trackers) {
                trackers[eventRequest.tracker.id] = TrackerData(
                    name = eventRequest.tracker.name,
                    context = eventRequest.tracker.data,
                    events = mutableListOf()
                )
            }
            // The !! cannot fail because a missing entry was inserted just above.
            trackers[eventRequest.tracker.id]!!.events.add(EventData(name = eventRequest.name, data = eventRequest.data))
        }
        return PostCollectV1Payload(
            application = application,
            context = data,
            session = session,
            trackers = trackers.values.toList()
        )
    }
}

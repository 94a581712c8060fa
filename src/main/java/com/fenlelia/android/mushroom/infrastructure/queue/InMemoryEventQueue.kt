/*
 * Keeps queued event requests in a plain mutable list held only in memory; popAll hands back a
 * snapshot copy and then empties the list.
 */
package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.EventRequest

internal class InMemoryEventQueue : EventQueue {
    private val queue: MutableList<EventRequest> = mutableListOf()

    override fun push(eventRequest: EventRequest) {
        queue += eventRequest
    }

    override fun popAll(): List<EventRequest> {
        val result = queue.toList()
        queue.clear()

        return result
    }

    override fun size() = queue.size
}

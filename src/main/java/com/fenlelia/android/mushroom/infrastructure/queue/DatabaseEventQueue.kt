/*
 * Backs the event queue with a persistent repository: push inserts one request, popAll reads every
 * stored request and then deletes them all, and size asks the repository for its row count.
 */
package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest

internal class DatabaseEventQueue(
    private val eventQueueRepository: EventQueueRepository
) : EventQueue {
    override fun push(eventRequest: EventRequest) {
        eventQueueRepository.insert(eventRequest)
    }

    override fun popAll(): List<EventRequest> {
        val result = eventQueueRepository.findAll()
        eventQueueRepository.deleteAll()
        return result
    }

    override fun size(): Int {
        return eventQueueRepository.size()
    }
}

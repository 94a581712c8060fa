package com.fenlelia.android.mushroom.domain.repository

import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * Storage behind a queue; findAll followed by deleteAll gives pop-all semantics, which is not
 * atomic on its own.
 */
internal interface EventQueueRepository {

    /* Return the number of events on the queue */
    fun size(): Int

    /* Retrieve all events in the queue */
    fun findAll(): List<EventRequest>

    /* Put an event on the queue */
    fun insert(eventRequest: EventRequest)

    /* Remove all enqueued events */
    fun deleteAll()
}

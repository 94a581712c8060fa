package com.fenlelia.android.mushroom.domain.queue

import com.fenlelia.android.mushroom.domain.service.EventRequest

/* Holds a queue of events to be processed  */
interface EventQueue {

    /* Return the number of events on the queue */
    fun size(): Int

    /* Retrieve and remove all events on the queue */
    fun popAll(): List<EventRequest>

    /* Put an event on the queue */
    fun push(eventRequest: EventRequest)
}

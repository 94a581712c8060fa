/*
 * Stores each event request as a Room row whose event column holds the request serialized to JSON
 * by Gson, and reads rows back in timestamp order, deserializing each one.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.google.gson.Gson
import java.util.UUID

internal class EventQueueRepositoryImpl(
    private val eventRoomDao: EventRoomDao,
    private val gson: Gson
) : EventQueueRepository {
    override fun insert(eventRequest: EventRequest) {
        val eventField = gson.toJson(eventRequest)
        // A fresh random UUID key means the DAO's REPLACE strategy in practice never replaces
        // anything, so pushing an identical request twice stores two rows.
        val eventRow = EventRow(
            id = UUID.randomUUID().toString(),
            event = eventField,
            timestamp = System.currentTimeMillis()
        )
        eventRoomDao.insert(eventRow)
    }

    override fun findAll(): List<EventRequest> {
        return eventRoomDao.all.map { map(it.event) }
    }

    fun map(eventField: String): EventRequest {
        return gson.fromJson(eventField, EventRequest::class.java)
    }

    override fun deleteAll() {
        eventRoomDao.deleteAll()
    }

    override fun size(): Int {
        return eventRoomDao.count()
    }
}

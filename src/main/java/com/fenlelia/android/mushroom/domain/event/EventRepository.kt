/*
 * Contract for saving a batch of event requests; implementations may throw IOException.
 */
package com.fenlelia.android.mushroom.domain.event

import com.fenlelia.android.mushroom.domain.service.EventRequest
import java.io.IOException

interface EventRepository {
    @Throws(IOException::class)
    fun save(events: List<EventRequest>)
}

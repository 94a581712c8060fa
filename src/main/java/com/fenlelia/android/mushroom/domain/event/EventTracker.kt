/*
 * Implements the public Tracker by wrapping each emitted event with this tracker's name,
 * tracker-wide data and a random per-instance id, then handing it to the throttler service. The
 * Mushroom object creates these only after start, sharing one throttler across trackers.
 */
package com.fenlelia.android.mushroom.domain.event

import android.util.Log
import com.fenlelia.android.mushroom.MUSHROOM_TAG
import com.fenlelia.android.mushroom.Tracker
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.domain.service.EventTrackerRequest
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import java.util.UUID

internal class EventTracker(
    val name: String,
    val data: Map<String, Any> = emptyMap(),
    private val throttlerService: ThrottlerService
) : Tracker {

    /** Event tracker instance unique identifier */
    val id: UUID = UUID.randomUUID()

    override fun emit(event: String, data: Map<String, Any>) {
        val request = EventRequest(EventTrackerRequest(this.name, this.data, id), event, data)
        // Any Throwable from throttle is caught, so a throttling failure never reaches the caller
        // of emit and is only logged.
        kotlin.runCatching {
            throttlerService.throttle(request)
        }.exceptionOrNull()?.let {
            Log.e(MUSHROOM_TAG, "Error $it when throttling $request")
        }
    }

}

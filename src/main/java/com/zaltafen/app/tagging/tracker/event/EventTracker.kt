/*
 * Contract for one receiver of named events, each delivered with its data layer.
 */
package com.zaltafen.app.tagging.tracker.event

import com.zaltafen.app.tagging.datalayer.DataLayer
import com.zaltafen.app.tagging.datalayer.event.EventName

interface EventTracker {
    fun track(eventName: EventName, dataLayer: DataLayer)
}

/*
 * Describes one tracker event as a payload for Gson, bundling the event object, deploy stage,
 * provider, tracker, send and creation times, and optional device and actor. Companion helpers
 * produce a random UUID string and UTC-formatted date text for building such events.
 */
package com.fenlelia.houston.event.data

import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventObject
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.google.gson.annotations.SerializedName
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.UUID

data class TrackerEvent(
    @SerializedName("@type") val type: String,
    @SerializedName("object") val eventObject: EventObject,
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val sentDate: String,
    val creationDate: String,
    @SerializedName("@id") val id: String,
    val device: Device? = null,
    val actor: Actor? = null,
    val schema: String = "https://schema.tracker.example/events/tracker-event.json/357.json"
) {
    companion object {
        fun generateUUID(): String = UUID.randomUUID().toString()

        /**
         * The formatter's zone is fixed to UTC so that an Instant, which has no date fields of its
         * own, can be formatted. An Instant 1500 ms after the epoch gives 1970-01-01T00:00:01.500
         * followed by the zone name.
         */
        fun formatDateFrom(timestamp: TemporalAccessor): String {
            return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                .withZone(ZoneOffset.UTC)
                .format(timestamp)
        }
    }
}

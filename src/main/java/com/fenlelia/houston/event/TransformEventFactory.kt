/*
 * Turns an Optimizely LogEvent into a JSON request for the collector. Each visitor expands into
 * event inputs, each input becomes a TrackerEvent, and Gson serializes the flattened list.
 * Activation inputs and custom-conversion inputs build the same shape but differ in type, payload
 * and where the deploy stage comes from. Time and ids come from injected factories, so a fixed
 * clock and id source can be passed in.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.HoustonAndroidConstants.COLLECTOR_URL
import com.fenlelia.houston.event.data.TrackerEvent
import com.fenlelia.houston.event.data.shared.DataPlatformLogEvent
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.shared.DateFactory
import com.fenlelia.houston.event.shared.EventConstants
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.google.gson.Gson
import com.optimizely.ab.event.LogEvent
import com.optimizely.ab.event.internal.payload.Visitor
import java.time.Clock
import java.time.Instant

class TransformEventFactory(val deployStage: DeployStage,
                            val eventInputsFactory: EventInputsFactory,
                            val collectorUrl : String = COLLECTOR_URL,
                            val dateFactory: DateFactory = DateFactory(Clock.systemUTC()),
                            val uuidStringFactory: UUIDStringFactory = UUIDStringFactory { TrackerEvent.generateUUID() }) {
    // Never returns null: with null visitors the body is an empty string, and with an empty
    // visitor list Gson writes "[]".
    fun createLogEvent(logEvent: LogEvent): LogEvent? {
        // Two visitors yielding one and three inputs give a single four-element list.
        val trackerEvents = logEvent.eventBatch.visitors?.let { visitors ->
            visitors.map { visitor -> createTrackerEvent(visitor) }.flatten()
        }
        val json = trackerEvents?.let { events ->
            Gson().toJson(events)
        } ?: ""
        // The original event travels with the JSON body and the target url.
        return DataPlatformLogEvent(json, collectorUrl, logEvent)
    }

    fun createTrackerEvent(visitor : Visitor) : List<TrackerEvent> =
        eventInputsFactory.createEventInput(visitor).map { eventInput ->
            when(eventInput){
                is EventInput.ActivateInput -> createActivateEvent(eventInput)
                is EventInput.CustomEventInput -> createCustomEvent(eventInput)
            }
        }

    fun createCustomEvent(customEventInput: EventInput.CustomEventInput): TrackerEvent {
        return TrackerEvent(
            type = EventConstants.CONVERT_EVENT_TYPE,
            eventObject = customEventInput.customConversion,
            deployStage = customEventInput.deployStage,
            provider = customEventInput.provider,
            tracker = customEventInput.tracker,
            sentDate = dateFactory.nowFormatAsString(),
            creationDate = DateFactory.dateAsString(Instant.ofEpochMilli(customEventInput.timestamp)),
            id = uuidStringFactory.createUUIDString(),
            device = customEventInput.userIdentifier.device,
            actor = customEventInput.userIdentifier.actor
        )
    }

    fun createActivateEvent(activateInput: EventInput.ActivateInput): TrackerEvent {
        return TrackerEvent(
            type = EventConstants.ACTIVATE_EVENT_TYPE,
            eventObject = activateInput.activateExperiment,
            deployStage = deployStage.stage,
            provider = activateInput.provider,
            tracker = activateInput.tracker,
            sentDate = dateFactory.nowFormatAsString(),
            creationDate = DateFactory.dateAsString(Instant.ofEpochMilli(activateInput.timestamp)),
            id = uuidStringFactory.createUUIDString(),
            device = activateInput.userIdentifier.device,
            actor = activateInput.userIdentifier.actor
        )
    }

}

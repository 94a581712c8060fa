/*
 * Reuses an existing LogEvent's request parameters and event batch, but sends the given body as a
 * POST to the given endpoint.
 */
package com.fenlelia.houston.event.data.shared

import com.optimizely.ab.event.LogEvent

class DataPlatformLogEvent(
    private val pulseEventBody: String,
    endpointUrl: String,
    baseEvent: LogEvent
) : LogEvent(
    RequestMethod.POST,
    endpointUrl,
    baseEvent.requestParams,
    baseEvent.eventBatch
) {

    override fun getBody(): String = pulseEventBody
}

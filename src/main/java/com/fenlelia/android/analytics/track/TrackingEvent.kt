/*
 * Immutable analytics event with a name, properties and optional version, vertical, campaign and
 * per-integration options.
 */
package com.fenlelia.android.analytics.track

import com.fenlelia.android.analytics.config.Vertical

data class TrackingEvent(
    val eventName: String,
    val eventProperties: Map<String, Any?>,
    val version: Int? = null,
    val vertical: Vertical? = null,
    val campaign: Map<String, Any>? = null,
    val integrationOptions: Map<String, Map<String, Any>>? = null
) {
    /**
     * Both copy helpers return a new event, leaving this one unchanged.
     */
    fun copyWithCampaign(campaign: Map<String, Any>): TrackingEvent =
        copy(campaign = campaign)

    fun copyWithIntegrationOptions(options: Map<String, Map<String, Any>>): TrackingEvent =
        copy(integrationOptions = options)
}

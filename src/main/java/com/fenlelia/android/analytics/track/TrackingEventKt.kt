/*
 * Converts a TrackingEvent into Segment Options and Properties. Options carry the version,
 * campaign and integration settings. Properties merge config defaults, custom properties and the
 * event's non-null properties, with later keys overriding earlier ones.
 */
package com.fenlelia.android.analytics.track

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap

internal fun TrackingEvent.getSegmentOptions(): Options? =
    takeIf { version != null || campaign != null || integrationOptions != null }?.let {
        Options().apply {
            // Version 2 becomes context protocols = {event_version: 2}.
            version?.let { eventVersion ->
                putContext("protocols", valueMapOf("event_version", eventVersion))
            }

            campaign?.let { putContext("campaign", it) }

            integrationOptions?.forEach { options ->
                setIntegrationOptions(options.key, options.value)
            }
        }
    }

private fun valueMapOf(key: String, value: Any?): ValueMap =
    ValueMap().apply { put(key, value) }

/**
 * Extension function to build parameters and properties for track event
 * @receiver
 * @param [config] of the track event.
 * @return [Properties]
 */
internal fun TrackingEvent.getSegmentProperties(config: FenleliaAnalyticsConfig): Properties =
    Properties().apply {
        put("site", config.site)
        put("platform", config.platform)
        put("vertical", vertical?.value ?: config.defaultVertical.value)

        putAll(config.customProperties)

        // Null event values are dropped; the others replace same-named keys set above.
        putAll(
            eventProperties.filterValues { it != null }.mapValues { it.value!! }
        )
    }

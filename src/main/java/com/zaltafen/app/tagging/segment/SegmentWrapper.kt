/*
 * Abstracts the Segment SDK: identify with traits, versioned track, reset, and reads of the
 * anonymous id and analytics context. Implementations can add checks around the calls.
 */
package com.zaltafen.app.tagging.segment

import com.zaltafen.app.sdrn.UserSDRN
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties
import com.segment.analytics.Traits

interface SegmentWrapper {

    /**
     * Only productionKey is stored as a property.
     */
    class Config(
        developmentKey: String,
        val productionKey: String
    )

    fun identify(userId: UserSDRN, traits: Traits)

    fun track(event: String, properties: Properties?, version: Int)

    fun reset()

    val anonymousId: String?

    val analyticsContext: AnalyticsContext?
}

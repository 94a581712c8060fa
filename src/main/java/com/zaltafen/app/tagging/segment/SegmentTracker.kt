/*
 * Builds Segment Properties for screens, events and clicks and sends them through
 * SegmentWrapper.track with the item's name and version. Each call adds fixed site, vertical and
 * platform values, and screens also add page_name, channel and section. Extra properties with null
 * values are dropped. Because mapOf keeps the last value for a repeated key, an extra property
 * that uses a fixed key overrides it.
 */
package com.zaltafen.app.tagging.segment

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.country.CountryFactory
import com.zaltafen.app.tagging.sealed.AbstractEventTracker
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.Screen
import com.segment.analytics.Properties

class SegmentTracker(
    private val segment: SegmentWrapper,
    private val countryDataSource: CountryDataSource
) : AbstractEventTracker {

    /**
     * Worked out once, on first use, so changing the selected country later does not change it.
     * With no selected country it falls back to the default country's domain.
     */
    private val site: String by lazy {
        val countrySelected = countryDataSource.obtainCountrySelected()
        countrySelected?.domain ?: CountryFactory.getCountryDefault().domain
    }

    override fun trackScreen(screen: Screen) {
        val propertyMap = mapOf(
            "page_name" to screen.name,
            "channel" to screen.channel.id,
            // hardcoded properties
            "site" to site,
            "section" to "candidate",
            "vertical" to "jobs",
            "platform" to "app android",
            *screen.extraProperties.filterNotNullValues()
        )

        val segmentProperties = Properties().apply {
            putAll(propertyMap)
        }

        // The screen name doubles as the Segment event name.
        segment.track(screen.name, segmentProperties, screen.version)
    }

    override fun trackEvent(event: Event) {
        val propertyMap = mapOf(
            "site" to site,
            "vertical" to "jobs",
            "platform" to "app android",
            *event.extraProperties.filterNotNullValues()
        )

        val segmentProperties = Properties().apply {
            putAll(propertyMap)
        }

        segment.track(event.name, segmentProperties, event.version)
    }

    /**
     * Example: [("a", 1), ("b", null)] gives [("a", 1)]. The !! cannot fail because null values
     * were filtered out first.
     */
    private fun Array<out Pair<String, Any?>>.filterNotNullValues() =
        filter { (_, value) ->
            value != null
        }.map { (key, value) ->
            key to value!!
        }.toTypedArray()

    override fun trackClick(click: Click) {
        val propertyMap = mapOf(
            "site" to site,
            "vertical" to "jobs",
            "platform" to "app android",
            *click.extraProperties.filterNotNullValues()
        )

        val segmentProperties = Properties().apply {
            putAll(propertyMap)
        }

        segment.track(click.name, segmentProperties, click.version)
    }
}

/*
 * Pulls campaign data out of a tracking event's properties. A url property is tried first: its utm
 * query parameters win when medium, source and campaign are all non-empty. Otherwise an stc query
 * parameter in that url, or else the event's own stc property, is parsed as a dash-separated code.
 * Without a url property, only the stc property is used, and no usable data gives null.
 */
package com.fenlelia.android.analytics.firebase

import android.net.Uri
import com.fenlelia.android.analytics.track.TrackingEvent
import java.net.URLDecoder
import java.nio.charset.Charset

internal class GA4CampaignParser {

    fun parseCampaign(trackingEvent: TrackingEvent): GA4Campaign? {
        if (trackingEvent.eventProperties.isEmpty()) {
            return null
        }
        // The url key is checked first, so an event with both keys goes through the url path,
        // which still falls back to the event's stc.
        if (trackingEvent.eventProperties.containsKey(SCREEN_URL)) {
            return parseUrlOrStc(trackingEvent)
        } else if (trackingEvent.eventProperties.containsKey(SCREEN_STC)) {
            return parseStc(trackingEvent)
        }
        return null
    }

    private fun parseUrlOrStc(trackingEvent: TrackingEvent): GA4Campaign? {
        val uri = Uri.parse(trackingEvent.eventProperties[SCREEN_URL].toString())
        // A non-empty stc query parameter takes precedence over the event's own stc property
        return parseUTM(uri)
            ?: uri.getQueryParameter(STC).orEmpty().let { stc ->
                if (stc.isNotEmpty()) parseStc(stc) else parseStc(trackingEvent)
            }
    }

    private fun parseUTM(uri: Uri): GA4Campaign? {
        val medium = uri.getQueryParameter(UTM_MEDIUM).orEmpty()
        val source = uri.getQueryParameter(UTM_SOURCE).orEmpty()
        val name = uri.getQueryParameter(UTM_CAMPAIGN).orEmpty()
        // Non-short-circuit or; any one of the three being empty rejects the UTM set, so the
        // caller falls back to stc parsing.
        if (medium.isEmpty() or source.isEmpty() or name.isEmpty()) {
            return null
        }
        return GA4Campaign(
            medium, source, name,
            uri.getQueryParameter(UTM_CONTENT),
            uri.getQueryParameter(UTM_TERM),
            uri.getQueryParameter(UTM_ID)
        )
    }

    private fun parseStc(trackingEvent: TrackingEvent) =
        trackingEvent.eventProperties[SCREEN_STC]?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?.let { parseStc(it) }

    // Format: medium-source-[id:]name[-content[-term]]
    private fun parseStc(stc: String): GA4Campaign? {
        // Decoding happens before splitting, so a percent-encoded dash also becomes a field
        // separator.
        val decodedStc = URLDecoder.decode(stc, Charset.defaultCharset().toString())
        val values = decodedStc.split("-")
        // Fewer than three parts cannot supply medium, source and name, so no campaign is built.
        if (values.size < 3) {
            return null
        }
        var name = values[2]
        var id: String? = null
        // Example: "email-news-42:spring-banner" gives id 42, name spring, content banner and term
        // null. Text after a second colon, and parts past the fifth, are dropped.
        val idAndName = values[2].split(":")
        if (idAndName.size > 1) {
            id = idAndName[0]
            name = idAndName[1]
        }

        return GA4Campaign(
            values[0], values[1], name,
            values.getOrNull(3),
            values.getOrNull(4),
            id
        )
    }

    private companion object {
        const val SCREEN_URL = "url"
        const val SCREEN_STC = "stc"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_SOURCE = "utm_source"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_CONTENT = "utm_content"
        const val UTM_TERM = "utm_term"
        const val UTM_ID = "utm_id"
        const val STC = "stc"
    }
}

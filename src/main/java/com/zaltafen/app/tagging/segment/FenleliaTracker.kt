package com.zaltafen.app.tagging.segment

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent
import com.zaltafen.base.analytics.AbstractEventTracker
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.Screen

/**
 * Sends the app's screens, events and clicks to FenleliaAnalytics; a screen also carries its
 * channel.
 */
class FenleliaTracker(private val fenleliaAnalytics: FenleliaAnalytics) : AbstractEventTracker {

    /**
     * channel is appended last, and toMap keeps the last pair for a key. So channel overrides any
     * extra property with the same name.
     */
    override fun trackScreen(screen: Screen) =
        track(screen.name, screen.extraProperties + ("channel" to screen.channel.id), screen.version)

    override fun trackEvent(event: Event) = track(event.name, event.extraProperties, event.version)

    override fun trackClick(click: Click) = track(click.name, click.extraProperties, click.version)

    /**
     * The properties array becomes a map here, so for duplicate keys the last pair wins.
     */
    private fun track(name: String, properties: Array<Pair<String, Any?>>, version: Int) =
        fenleliaAnalytics.trackEvent(TrackingEvent(name, properties.toMap(), version))
}

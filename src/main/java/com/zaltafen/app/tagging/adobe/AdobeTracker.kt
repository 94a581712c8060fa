/*
 * Sends screen, click and event tracking calls to the Adobe wrapper. Screens become state calls,
 * and clicks and events both become action calls. Each call flattens its DataLayer into one map
 * and uses the name's dataLayerName as the label. Whether anything is sent is decided by the
 * wrapper's country check.
 */
package com.zaltafen.app.tagging.adobe

import com.zaltafen.app.tagging.datalayer.DataLayer
import com.zaltafen.app.tagging.datalayer.click.ClickName
import com.zaltafen.app.tagging.datalayer.event.EventName
import com.zaltafen.app.tagging.datalayer.screen.ScreenName
import com.zaltafen.app.tagging.tracker.click.ClickTracker
import com.zaltafen.app.tagging.tracker.event.EventTracker
import com.zaltafen.app.tagging.tracker.screen.ScreenTracker

import javax.inject.Inject

class AdobeTracker @Inject constructor(
        val adobeWrapper: AdobeWrapper
): ClickTracker, EventTracker, ScreenTracker {

    override fun track(screenName: ScreenName, parameters: DataLayer) {
        adobeWrapper.trackState(screenName.dataLayerName, parameters.asMap())
    }

    override fun track(clickName: ClickName, dataLayer: DataLayer) {
        adobeWrapper.trackAction(clickName.dataLayerName, dataLayer.asMap())
    }

    override fun track(eventName: EventName, dataLayer: DataLayer) {
        adobeWrapper.trackAction(eventName.dataLayerName, dataLayer.asMap())
    }
}

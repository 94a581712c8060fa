/*
 * Contract for one receiver of screen views, each given its screen name and parameters.
 */
package com.zaltafen.app.tagging.tracker.screen

import com.zaltafen.app.tagging.datalayer.DataLayer
import com.zaltafen.app.tagging.datalayer.screen.ScreenName

interface ScreenTracker {
    fun track(screenName: ScreenName, parameters: DataLayer)
}

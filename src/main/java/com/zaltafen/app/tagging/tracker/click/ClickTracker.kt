/*
 * Declares a one-method contract for recording a click by its ClickName together with a DataLayer.
 */
package com.zaltafen.app.tagging.tracker.click

import com.zaltafen.app.tagging.datalayer.DataLayer
import com.zaltafen.app.tagging.datalayer.click.ClickName

interface ClickTracker {
    fun track(clickName: ClickName, dataLayer: DataLayer)
}

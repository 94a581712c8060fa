/*
 * Contract with one entry point each for screens, clicks and events.
 */
package com.zaltafen.app.tagging.sealed

interface AbstractEventTracker {
    fun trackScreen(screen: Screen)
    fun trackClick(click: Click)
    fun trackEvent(event: Event)
}

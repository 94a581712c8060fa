/*
 * Contract that EventTracker calls once per tracked screen, event or click.
 */
package com.zaltafen.base.analytics

interface  AbstractEventTracker {

  fun trackScreen(screen: Screen)

  fun trackEvent(event: Event)

  fun trackClick(click: Click)
}

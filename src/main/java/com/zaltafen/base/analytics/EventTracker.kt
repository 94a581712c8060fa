package com.zaltafen.base.analytics

/**
 * Fans out to trackers in list order; if one throws, the ones after it in the list are not called.
 */
open class EventTracker(private val trackers: List<AbstractEventTracker>) {

  /**
   * Tracks a **Screen** on every tracker
   **/
  open fun track(screen: Screen) = trackers.forEach { it.trackScreen(screen) }

  /**
   * Tracks an **Event** on every tracker
   **/
  open fun track(event: Event) = trackers.forEach { it.trackEvent(event) }

  /**
   * Tracks a **Click** on every tracker
   **/
  open fun track(click: Click) = trackers.forEach { it.trackClick(click) }
}

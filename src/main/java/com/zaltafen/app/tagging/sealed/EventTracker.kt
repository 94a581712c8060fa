/*
 * Sends each screen, event or click to every tracker in list order; an empty list records nothing.
 */
package com.zaltafen.app.tagging.sealed

open class EventTracker(private val trackers: List<AbstractEventTracker>) {

    open fun track(screen: Screen) {
        trackers.forEach { tracker -> tracker.trackScreen(screen) }
    }

    open fun track(event: Event) {
        trackers.forEach { tracker -> tracker.trackEvent(event) }
    }

    open fun track(click: Click) {
        trackers.forEach { tracker -> tracker.trackClick(click) }
    }

}

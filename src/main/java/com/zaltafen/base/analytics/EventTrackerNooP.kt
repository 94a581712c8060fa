/*
 * Holds an empty tracker list, so every track call loops over nothing and does nothing.
 */
package com.zaltafen.base.analytics

object EventTrackerNooP : EventTracker(listOf())

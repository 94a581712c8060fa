/*
 * Holds the SDK's log tag, collector endpoint, and a tracker identity built from a private
 * version.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.shared.Tracker

object HoustonAndroidConstants{
  const val LOG_TAG = "HoustonSdk"
  const val COLLECTOR_URL = "https://collector.mpianalytics.com/api/v1/track"
  private const val VERSION = "1.5.0"
  val androidTracker = Tracker(VERSION, "Android","Android event dispatcher")
}

/*
 * Builds the version 2 MyApplications list loaded event from a recommendation count and a
 * visibility status string passed in by the caller.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class MyApplicationsListLoaded(private val recommendations: Int, private val visibilityStatus: String) : Event(
    name = "MyApplications List Loaded",
    "num_recommendations" to recommendations,
    "visibility_status" to visibilityStatus,
    version = 2
)

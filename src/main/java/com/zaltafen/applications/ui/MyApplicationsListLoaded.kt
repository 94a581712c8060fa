/*
 * Analytics event for a loaded applications list that sends the recommendation count and a
 * visibility status string as named arguments, with destinations set to 2.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Event

class MyApplicationsListLoaded(private val recommendations: Int, private val visibilityStatus: String):
    Event(
        eventName = "MyApplications List Loaded",
        args = arrayOf(
            "num_recommendations" to recommendations,
            "visibility_status" to visibilityStatus,
        ),
        destinations = 2,
    )

/*
 * Analytics event for a loaded application detail that sends a recommendation count, a status and
 * a count as named arguments, with destinations set to 2.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Event

/**
 * numApplicationEvents goes out under the num_application_status key, and status goes out under
 * application_status.
 */
class MyApplicationsDetailLoaded(private val recommendations: Int, private val numApplicationEvents: Int, private val status: String):
    Event(
        eventName = "MyApplications Detail Loaded",
        args = arrayOf(
            "num_recommendations" to recommendations,
            "application_status" to status,
            "num_application_status" to numApplicationEvents,
        ),
        destinations = 2
    )

/*
 * Pairs the application, whose jobOffer the data source reads, with one page of timeline events.
 */
package com.zaltafen.applications.data.detail

import com.google.gson.annotations.SerializedName

data class ApplicationTimelineApiModel(
    @SerializedName("application") val application: ApplicationApiModel,
    @SerializedName("events") val events: TimelineEventsApiModel)

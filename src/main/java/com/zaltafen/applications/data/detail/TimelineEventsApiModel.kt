/*
 * Holds one page of events plus totalFound, the count the paging loop compares its loaded events
 * against.
 */
package com.zaltafen.applications.data.detail

import com.google.gson.annotations.SerializedName

data class TimelineEventsApiModel(
    @SerializedName("totalFound") val totalFound: Int,
    @SerializedName("events") val events: List<ApplicationEventApiModel>)

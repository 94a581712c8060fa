/*
 * Gson model of the follow or unfollow reply; sdrn is private, so callers read only tracking.
 */
package com.zaltafen.app.followcompany.datasource.api

import com.google.gson.annotations.SerializedName

data class FollowResponse(

    @SerializedName("sdrn")
    private val sdrn: String,

    @SerializedName("trackingData")
    val tracking: FollowTrackingDataResponse
)

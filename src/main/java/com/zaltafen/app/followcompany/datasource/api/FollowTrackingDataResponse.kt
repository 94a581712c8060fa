/*
 * Gson model of the reply's tracking block; its four fields map in order into FollowTrackData, and
 * the JSON key url fills companyUrl.
 */
package com.zaltafen.app.followcompany.datasource.api

import com.google.gson.annotations.SerializedName

data class FollowTrackingDataResponse(

    @SerializedName("companyProfileId")
    val profileId: String,

    @SerializedName("profileType")
    val profileType: String,

    @SerializedName("companyName")
    val companyName: String,

    @SerializedName("url")
    val companyUrl: String
)

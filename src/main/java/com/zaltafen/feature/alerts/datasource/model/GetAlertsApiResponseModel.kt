/*
 * One entry of the alert list response; because every field has a default, Gson gets a no-arg
 * constructor.
 */
package com.zaltafen.feature.alerts.datasource.model

import com.google.gson.annotations.SerializedName

data class GetAlertsApiResponseModel(
    @SerializedName("searchId")
    var searchId: Long = 0L,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("createdAt")
    var createdAt: String = ""
)

/*
 * Gson model of one saved alert in the list response; SearchAlertMapper parses createdAt as an
 * ISO-8601 instant.
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

data class GetAlertsApiResponseModel(
    @SerializedName("searchId")
    val searchId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("createdAt")
    val createdAt: String,
)

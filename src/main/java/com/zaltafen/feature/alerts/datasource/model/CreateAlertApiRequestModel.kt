/*
 * Request body for creating an alert, with JSON keys fixed by Gson.
 */
package com.zaltafen.feature.alerts.datasource.model

import com.google.gson.annotations.SerializedName

data class CreateAlertApiRequestModel(
    @SerializedName("searchId")
    val searchId: Long,
    @SerializedName("zone")
    val zone: String
)

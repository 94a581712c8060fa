/*
 * Gson request body for creating an alert, pairing a search id with a zone.
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

internal data class CreateAlertApiRequestModel(
    @SerializedName("searchId") val searchId: Long,
    @SerializedName("zone") val zone: String
)

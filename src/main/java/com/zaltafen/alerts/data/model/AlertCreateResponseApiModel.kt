/*
 * Gson model of the create response, reading the new alert's id from the JSON field "id".
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

data class AlertCreateResponseApiModel(
    @SerializedName("id")
    val alertId: Long,
)

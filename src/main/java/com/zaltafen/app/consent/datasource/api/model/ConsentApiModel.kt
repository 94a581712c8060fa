package com.zaltafen.app.consent.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * A consent of the candidate as the consents endpoint sends and receives it.
 */
data class ConsentApiModel(
    @SerializedName("name") val name: String,
    @SerializedName("accepted") val isAccepted: Boolean
)

/*
 * Gson shape of one consent, used as both the sent body and the fetched item.
 */
package com.zaltafen.consents.data.api.model

import com.google.gson.annotations.SerializedName

data class ConsentApiModel(
    @SerializedName("name") val name: String,
    @SerializedName("accepted") val isAccepted: Boolean,
    @SerializedName("zone") private val zone: String?
)

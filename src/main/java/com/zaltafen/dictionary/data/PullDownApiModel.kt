package com.zaltafen.dictionary.data

import com.google.gson.annotations.SerializedName

/**
 * Abstraction for items in Pull Down lists
 */
data class PullDownApiModel (
    @SerializedName("id") val id: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("order") val order: Int = 0
)

/*
 * Holds one province entry as Gson reads it, with each property bound to the JSON field named in
 * its annotation.
 */
package com.zaltafen.province.data.model

import com.google.gson.annotations.SerializedName

data class ProvinceApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String,
    @SerializedName("key") val key: String,
    @SerializedName("parent") val parent: Int,
    @SerializedName("order") val order: Int
)

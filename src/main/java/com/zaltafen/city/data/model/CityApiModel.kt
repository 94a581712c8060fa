package com.zaltafen.city.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing name arrives as null.
 */
data class CityApiModel(
    @SerializedName("name") val name: String
)

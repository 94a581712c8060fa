/*
 * Gson-mapped payload giving a city's coordinates, with the JSON "id" field read into cityId.
 */
package com.zaltafen.autocomplete.data.model

import com.google.gson.annotations.SerializedName

data class AutocompleteLocationApiModel(
    @SerializedName("id")
    val cityId: Int,
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float
)

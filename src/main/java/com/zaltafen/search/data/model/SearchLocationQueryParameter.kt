/*
 * Gson model for a location filter made of country, province, city and unrecognised-city
 * selections, plus a radius.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument instance has empty lists and radius 0.
 */
data class SearchLocationQueryParameter(
    @SerializedName("countries") val countries: List<SearchLocationQueryParameterValue> = listOf(),
    @SerializedName("provinces") val provinces: List<SearchLocationQueryParameterValue> = listOf(),
    @SerializedName("cities") val cities: List<SearchLocationQueryParameterValue> = listOf(),
    @SerializedName("unknownCities") val unknownCities: List<SearchLocationQueryParameterValue> = listOf(),
    @SerializedName("radius") val radius: Int = 0
)

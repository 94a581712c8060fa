/*
 * Location choice for CvPreferencesApiModelV2: nullable lists of countries, provinces and cities
 * plus an optional integer radius, where a missing key parses to null.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class CvPreferencesLocationsApiModel(
    @SerializedName("countries") val countries: List<CvPreferencesLocationApiModelV2>?,
    @SerializedName("provinces") val provinces: List<CvPreferencesLocationApiModelV2>?,
    @SerializedName("cities") val cities: List<CvPreferencesLocationApiModelV2>?,
    @SerializedName("radius") val radius: Int?
)

/*
 * One country, province or city entry of CvPreferencesLocationsApiModel, holding a numeric id plus
 * value and label strings.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class CvPreferencesLocationApiModelV2(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String,
    @SerializedName("label") val label: String,
)

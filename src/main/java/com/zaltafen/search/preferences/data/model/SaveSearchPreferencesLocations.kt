/*
 * Location part of the save request, serialized by Gson. The three id lists are required, while
 * radius may be null.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SaveSearchPreferencesLocations(
    @SerializedName("countryIds") private val countryIds: List<Int>,
    @SerializedName("provinceIds") private val provinceIds: List<Int>,
    @SerializedName("cityIds") private val cityIds: List<Int>,
    @SerializedName("radius") private val radius: Int?
)

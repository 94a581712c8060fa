/*
 * Gson shape of the last search, stored under the JSON keys keyword, country, province and city.
 * Only provinceKey is readable from outside.
 */
package com.zaltafen.recentsearch.data.model

import com.google.gson.annotations.SerializedName

data class LastSearchCacheModel(
    @SerializedName("keyword") private val keyword: String?,
    @SerializedName("country") private val countryKey: String?,
    @SerializedName("province") val provinceKey: String?,
    @SerializedName("city") private val cityKey: String?
)

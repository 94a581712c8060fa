package com.zaltafen.recentsearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * The serialized names form the stored JSON keys; renaming them makes previously saved searches
 * unreadable.
 */
internal data class LastSearchCacheModel(
    @SerializedName("keyword") private val keyword: String?,
    @SerializedName("country") private val countryKey: String?,
    @SerializedName("province") private val provinceKey: String?,
    @SerializedName("city") private val cityKey: String?
)

package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * One facet value and its count, as Gson reads it from the API.
 */
data class FacetValuesApiModel(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("count") val count: Int
)

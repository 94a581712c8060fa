/*
 * Key and label pair that Gson fills from the JSON fields "key" and "label".
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchQueryParameterValue(
    @SerializedName("key") val key: String,
    @SerializedName("label") val label: String
)

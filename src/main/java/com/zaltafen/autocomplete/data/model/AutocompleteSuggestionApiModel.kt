/*
 * Gson-mapped suggestion holding its own id, the display value and a list of related string ids.
 */
package com.zaltafen.autocomplete.data.model

import com.google.gson.annotations.SerializedName

data class AutocompleteSuggestionApiModel(
    @SerializedName("ids")
    val ids: List<String>,
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)

/*
 * Gson model of one suggestion: a value with its ids, both nullable.
 */
package com.zaltafen.app.autocomplete.datasource.api.model

import com.google.gson.annotations.SerializedName

data class AutocompleteSuggestionApiModel(
    @SerializedName("ids")
    val ids: List<String>?,
    @SerializedName("value")
    val value: String?
)

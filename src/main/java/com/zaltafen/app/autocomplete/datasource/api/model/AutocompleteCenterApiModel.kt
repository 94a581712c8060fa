package com.zaltafen.app.autocomplete.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * One center suggestion of the autocomplete service; only its name is read.
 */
data class AutocompleteCenterApiModel(
    @SerializedName("name")
    val name: String
)

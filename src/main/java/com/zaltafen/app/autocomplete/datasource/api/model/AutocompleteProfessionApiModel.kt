package com.zaltafen.app.autocomplete.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * One profession suggestion of the autocomplete service; only its name is read.
 */
data class AutocompleteProfessionApiModel(
    @SerializedName("name")
    val name: String
)

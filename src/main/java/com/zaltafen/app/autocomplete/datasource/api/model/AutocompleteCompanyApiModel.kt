package com.zaltafen.app.autocomplete.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * One company suggestion of the autocomplete service; only its name is read.
 */
data class AutocompleteCompanyApiModel(
    @SerializedName("name")
    val name: String
)

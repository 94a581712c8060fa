package com.zaltafen.app.autocomplete.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * One skill suggestion of the autocomplete service; only its name is read.
 */
data class AutocompleteSkillApiModel(
    @SerializedName("name")
    val name: String
)

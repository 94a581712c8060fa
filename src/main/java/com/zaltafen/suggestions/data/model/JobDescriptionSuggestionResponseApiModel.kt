/*
 * Gson fills this response from the id and jobDescription keys, both declared as non-null strings.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

data class JobDescriptionSuggestionResponseApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("jobDescription")
    val jobDescription: String
)

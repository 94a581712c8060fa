/*
 * Gson writes this request body as jobPosition and skills; both fields are private, so code
 * outside the class cannot read them.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

data class JobDescriptionSuggestionRequestApiModel(
    @SerializedName("jobPosition")
    private val jobPosition: String,
    @SerializedName("skills")
    private val skills: Set<String>
)

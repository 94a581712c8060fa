/*
 * Gson reads skills, category as an Int and subcategories as Ints; every field is nullable, so
 * absent keys stay null.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

data class JobPositionSuggestionApiModel(
    @SerializedName("skills")
    val skills: List<String>?,
    @SerializedName("category")
    val category: Int?,
    @SerializedName("subcategories")
    val subcategories: List<Int>?
)

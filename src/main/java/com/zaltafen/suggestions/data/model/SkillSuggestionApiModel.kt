/*
 * Gson maps a suggested skill; createdAt is typed as java.time.Instant, unlike the raw date
 * strings in the other suggestion models.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName
import java.time.Instant

class SkillSuggestionApiModel(

    @SerializedName("createdAt")
    val createdAt: Instant,

    @SerializedName("name")
    val name: String,

    @SerializedName("suggestionId")
    val suggestionId: String
)

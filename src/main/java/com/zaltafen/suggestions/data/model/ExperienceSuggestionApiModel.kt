/*
 * Gson maps one suggested work experience by its serialized keys; company, job and suggestionId
 * are declared non-null, and both dates stay unparsed strings.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

class ExperienceSuggestionApiModel(

    @SerializedName("company")
    val company: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("endingDate")
    val endingDate: String?,

    @SerializedName("isCurrent")
    val isCurrent: Boolean?,

    @SerializedName("job")
    val job: String,

    @SerializedName("jobPositionId")
    val jobPositionId: String?,

    @SerializedName("startingDate")
    val startingDate: String?,

    @SerializedName("suggestionId")
    val suggestionId: String
)

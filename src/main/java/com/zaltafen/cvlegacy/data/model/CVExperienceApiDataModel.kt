/*
 * Gson model of one work experience entry; id and the lastExperience flag are non-null, the other
 * fields optional.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as the strings sent; isLastExperience maps the JSON key "lastExperience".
 */
data class CVExperienceApiDataModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("job")
        val job: String?,
        @SerializedName("company")
        val company: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("startingDate")
        val startingDate: String?,
        @SerializedName("finishingDate")
        val finishingDate: String?,
        @SerializedName("hide")
        val hide: Boolean?,
        @SerializedName("lastExperience")
        val isLastExperience: Boolean
)

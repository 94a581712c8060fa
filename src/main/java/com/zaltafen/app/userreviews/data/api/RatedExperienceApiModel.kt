/*
 * Gson-mapped record of one experience, its company name and a review that may be null.
 */
package com.zaltafen.app.userreviews.data.api

import com.google.gson.annotations.SerializedName

data class RatedExperienceApiModel(
    @SerializedName("experienceId") val experienceId: String,
    @SerializedName("review") val review: ReviewApiModel?,
    @SerializedName("companyName") val companyName: String,
)

/*
 * Gson model for one rated experience; the mapper turns a null review into an Empty entry instead
 * of a Completed one.
 */
package com.zaltafen.userreviews.data

import com.google.gson.annotations.SerializedName

internal data class RatedExperienceApiModel(
    @SerializedName("experienceId")
    val experienceId: String,
    @SerializedName("review")
    val review: ReviewApiModel?,
    @SerializedName("companyName")
    val companyName: String
)

/*
 * Gson wrapper whose ratingExperiences JSON array fills the experiences list.
 */
package com.zaltafen.userreviews.data

import com.google.gson.annotations.SerializedName

internal data class RatedExperiencesApiModel(
    @SerializedName("ratingExperiences")
    val experiences: List<RatedExperienceApiModel>
)

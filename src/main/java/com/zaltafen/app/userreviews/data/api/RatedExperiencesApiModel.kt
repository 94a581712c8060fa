/*
 * Gson wrapper mapping the JSON key ratingExperiences onto a list of experiences.
 */
package com.zaltafen.app.userreviews.data.api

import com.google.gson.annotations.SerializedName

data class RatedExperiencesApiModel(
    @SerializedName("ratingExperiences") val experiences: List<RatedExperienceApiModel>
)

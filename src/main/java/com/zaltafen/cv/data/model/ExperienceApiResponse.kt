/*
 * Gson model for one CV experience entry, where some JSON keys differ from the property names,
 * such as job for title and hide for isHidden.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class ExperienceApiResponse(
  @SerializedName("id") val id: String,
  @SerializedName("job") val title: String?,
  @SerializedName("company") val company: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("startingDate") val startingDate: String?,
  @SerializedName("finishingDate") val finishingDate: String?,
  @SerializedName("hide") val isHidden: Boolean = false,
  @SerializedName("lastExperience") val isLastExperience: Boolean = false
)

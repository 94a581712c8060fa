/*
 * Single expertise entry from the API, carrying one skill name string.
 */
package com.zaltafen.experience.data.model

import com.google.gson.annotations.SerializedName

data class ExperienceSkillApiModel(
    @SerializedName("skill") val skill: String
)

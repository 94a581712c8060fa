/*
 * Gson model for one skill; the JSON key "skillId" fills the id property.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class SkillApiResponse(
    @SerializedName("skillId") val id: Long,
    @SerializedName("skill") val skill: String,
    @SerializedName("levelId") val levelId: Int
)

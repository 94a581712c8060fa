/*
 * Gson wire model for a CV skill; the level travels as the numeric levelId.
 */
package com.zaltafen.skill.data

import com.google.gson.annotations.SerializedName

data class CvSkillApiModel(
    @SerializedName("name")
    val name   : String,
    @SerializedName("levelId")
    val level : Int,
    @SerializedName("experienceIds")
    val experienceIds: List<String>
)

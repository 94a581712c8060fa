/*
 * Holds one skill as Gson maps it from JSON, where the key skillId fills the property id.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVSkillApiDataModel(
    @SerializedName("skillId")
    val id: Long,
    @SerializedName("skill")
    val skill: String,
    @SerializedName("level")
    val level: String
)

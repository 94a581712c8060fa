/*
 * Gson request body for a CV skill; the level field is serialized under the levelId key.
 */
package com.zaltafen.app.cvedit.skill.datasource

import com.google.gson.annotations.SerializedName

data class CvSkillApiModel(
    @SerializedName("name")
    private val name: String,
    @SerializedName("levelId")
    private val level: Int
)

/*
 * One skill in the match detail, carried only as its label.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class MatchDetailSkillItemApiModel(
    @SerializedName("label") val label: String
)

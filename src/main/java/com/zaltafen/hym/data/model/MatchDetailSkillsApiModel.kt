/*
 * Skills split into three lists keyed match, noMatch and invalid, each holding label-only skill
 * items.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class MatchDetailSkillsApiModel(
    @SerializedName("match") val match: List<MatchDetailSkillItemApiModel>,
    @SerializedName("noMatch") val noMatch: List<MatchDetailSkillItemApiModel>,
    @SerializedName("invalid") val invalid: List<MatchDetailSkillItemApiModel>
)

/*
 * Gson target for match detail: a list of language comparisons plus skill results, which may be
 * null.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class MatchDetailApiModel(
    @SerializedName("languages") val languages: List<MatchDetailLanguageApiModel>,
    @SerializedName("skills") val skills: MatchDetailSkillsApiModel?
)

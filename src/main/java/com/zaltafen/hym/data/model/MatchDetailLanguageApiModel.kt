/*
 * One language comparison: a match flag, the required language and level, and a nullable current
 * one.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class MatchDetailLanguageApiModel(
    @SerializedName("match") val match: Boolean,
    @SerializedName("required") val required: MatchDetailLanguageItemApiModel,
    @SerializedName("current") val current: MatchDetailLanguageItemApiModel?
)

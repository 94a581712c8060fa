/*
 * Pairs a nested language object and level object with an optional comment, as Gson parses them.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class LanguageApiResponse(
    @SerializedName("language") val language: LanguageItemApiResponse,
    @SerializedName("level") val level: LanguageLevelApiResponse,
    @SerializedName("comment") val comment: String?
)

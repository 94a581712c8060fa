/*
 * Maps a level id and a private value that is hidden from callers.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class LanguageLevelApiResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("value") private val value: String
)

/*
 * Maps a language id and a private value that callers cannot read.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class LanguageItemApiResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("value") private val value: String
)

/*
 * Gson body of a nullable language id, level id and comment. Its fields are private, yet Gson
 * still writes them by reflection.
 */
package com.zaltafen.language.data.model

import com.google.gson.annotations.SerializedName

data class SaveLanguageApiModel(
    @SerializedName("languageId") private val languageId: Int?,
    @SerializedName("levelId") private val levelId: Int?,
    @SerializedName("comment") private val comment: String?
)

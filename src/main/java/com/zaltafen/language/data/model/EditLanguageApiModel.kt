/*
 * Gson-mapped language entry: a language item, its level item and an optional comment.
 */
package com.zaltafen.language.data.model

import com.google.gson.annotations.SerializedName

data class EditLanguageApiModel(
    @SerializedName("language") val language: EditLanguageItemApiModel,
    @SerializedName("level") val level: EditLanguageLevelItemApiModel,
    @SerializedName("comment") val comment: String?
)

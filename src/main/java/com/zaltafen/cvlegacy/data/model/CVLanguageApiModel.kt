/*
 * Gson model of one CV language: a language item, a level item and an optional comment.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVLanguageApiModel(
        @SerializedName("language")
        val language : CVLanguageItemApiModel,
        @SerializedName("level")
        val level: CVLanguageLevelItemApiModel,
        @SerializedName("comment")
        val comment: String?
)

/*
 * Holds the request body for saving a CV language: four dictionary ids and a comment, each of
 * which may be null.
 */
package com.zaltafen.app.cvedit.language.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so Kotlin callers only construct it, and Gson writes them under the
 * annotated names.
 */
data class SaveLanguageApiModel (
        @SerializedName("languageDictId") private val languageDictId: Int?,
        @SerializedName("speakingLevelDictId") private val speakingLevelDictId: Int?,
        @SerializedName("readingLevelDictId") private val readingLevelDictId: Int?,
        @SerializedName("writingLevelDictId") private val writingLevelDictId: Int?,
        @SerializedName("comment") private val comment: String?
)

/*
 * Holds one language entry of a CV as received from the API; Gson maps each JSON key named in
 * @SerializedName onto the matching property.
 */
package com.zaltafen.app.cv.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Language and its speaking, reading and writing levels each pair an Int dictionary id with a
 * nullable String value, so callers must handle a missing value.
 */
data class CVLanguageApiModel(

        @SerializedName("languageDictId")
        val languageDictId: Int,

        @SerializedName("languageDictValue")
        val languageDictValue: String?,

        @SerializedName("speakingLevelDictId")
        val speakingLevelDictId: Int,

        @SerializedName("speakingLevelValue")
        val speakingLevelValue: String?,

        @SerializedName("readingLevelDictId")
        val readingLevelDictId: Int,

        @SerializedName("readingLevelValue")
        val readingLevelValue: String?,

        @SerializedName("writingLevelDictId")
        val writingLevelDictId: Int,

        @SerializedName("writingLevelValue")
        val writingLevelValue: String?,

        @SerializedName("comment")
        val comment: String?
)

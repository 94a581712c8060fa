/*
 * Gson maps one suggested language, reusing the dictionary item model for language and the
 * nullable level; the comment is private and unreadable outside the class.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

class LanguageSuggestionApiModel(

    @SerializedName("comment")
    private val comment: String?,

    @SerializedName("language")
    val language: DictionaryItemApiModel,

    @SerializedName("level")
    val level: DictionaryItemApiModel?,

    @SerializedName("suggestionId")
    val suggestionId: String
)

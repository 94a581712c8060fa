/*
 * Holds just the suggestionId of a native-language suggestion read from the JSON.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

class NativeLanguageSuggestionApiModel(

    @SerializedName("suggestionId")
    val suggestionId: String
)

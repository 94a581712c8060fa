/*
 * A language and its level, both dictionary items, used for required and current values alike.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class MatchDetailLanguageItemApiModel(
    @SerializedName("language") val language: DictionaryItemApiModel,
    @SerializedName("level") val level: DictionaryItemApiModel
)

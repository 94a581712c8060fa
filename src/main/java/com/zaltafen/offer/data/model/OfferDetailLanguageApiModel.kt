package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class OfferDetailLanguageApiModel(
    @SerializedName("language")
    val languageItem: DictionaryItemApiModel,
    @SerializedName("level")
    val levelItem: DictionaryItemApiModel,
)

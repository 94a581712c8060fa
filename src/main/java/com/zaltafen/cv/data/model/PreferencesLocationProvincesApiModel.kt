/*
 * Gson model for chosen provinces: dictionary items under "items" plus the "all" flag.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class PreferencesLocationProvincesApiModel(
    @SerializedName("items") val items: List<DictionaryItemApiModel>,
    @SerializedName("all") val all: Boolean
)

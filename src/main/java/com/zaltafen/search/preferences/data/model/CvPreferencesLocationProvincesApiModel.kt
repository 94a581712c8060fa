/*
 * Province choice for CvPreferencesLocationApiModel: a nullable list of dictionary items alongside
 * a non-null all flag.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class CvPreferencesLocationProvincesApiModel(
    @SerializedName("items") val items: List<DictionaryItemApiModel>?,
    @SerializedName("all") val all: Boolean
)

/*
 * Gson model of one dictionary item; each property maps to the same-named JSON field and has a
 * default.
 */
package com.zaltafen.dictionary.data.api

import com.google.gson.annotations.SerializedName

data class DictionaryItemApiModel (
    @SerializedName("parent") val parent: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("order") val order: Int = 0,
    @SerializedName("value") val value: String = "",
    @SerializedName("id") val id: Int = 0
)

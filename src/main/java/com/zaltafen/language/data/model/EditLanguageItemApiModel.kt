/*
 * Gson-mapped pair of a numeric id and a text value for a language.
 */
package com.zaltafen.language.data.model

import com.google.gson.annotations.SerializedName

data class EditLanguageItemApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String
)

/*
 * Gson transfer model for one web page: a required URL and an optional type.
 */
package com.zaltafen.personaldata.data.model

import com.google.gson.annotations.SerializedName

data class PersonalDataWebPageApiModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: String?
)

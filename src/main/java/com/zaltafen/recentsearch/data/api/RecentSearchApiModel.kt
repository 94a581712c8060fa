/*
 * Gson model of one search entry; the JSON "text" fills title, and "subTitle" may be absent.
 */
package com.zaltafen.recentsearch.data.api

import com.google.gson.annotations.SerializedName

data class RecentSearchApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("text") val title: String,
    @SerializedName("subTitle") val subtitle: String?
)

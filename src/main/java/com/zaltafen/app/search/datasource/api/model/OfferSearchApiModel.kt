/*
 * A saved offer search as Gson decodes it: numeric id, query text, province and category pull-down
 * choices, and last-use string.
 */
package com.zaltafen.app.search.datasource.api.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.app.base.datasource.api.model.PullDownApiModel

data class OfferSearchApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("q") val q: String?,
    @SerializedName("provinces") val provinces: List<PullDownApiModel>?,
    @SerializedName("categories") val categories: List<PullDownApiModel>?,
    @SerializedName("lastUse") val lastUse: String?
)

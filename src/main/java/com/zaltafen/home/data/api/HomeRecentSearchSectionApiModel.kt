/*
 * Gson-mapped body of the recent-search section: a title, the offer items, string-to-string
 * tracking data, and an optional zone.
 */
package com.zaltafen.home.data.api

import com.google.gson.annotations.SerializedName
import com.zaltafen.offerlist.data.model.OfferItemApiModel

data class HomeRecentSearchSectionApiModel(

    @SerializedName("title")
    val title: String,

    @SerializedName("items")
    val items: List<OfferItemApiModel>,

    @SerializedName("dataLayer")
    val dataLayer: Map<String, String>,

    @SerializedName("zone")
    val zone: String?,
)

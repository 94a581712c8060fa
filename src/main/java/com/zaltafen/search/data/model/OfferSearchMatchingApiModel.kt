/*
 * Gson-mapped title and subtitle of a search's matching block; either may be null.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

data class OfferSearchMatchingApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?
)

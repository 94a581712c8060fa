/*
 * Gson-mapped title and subtitle of a search match; both are nullable and default to null.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName

data class OfferSearchMatchingApiModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
)

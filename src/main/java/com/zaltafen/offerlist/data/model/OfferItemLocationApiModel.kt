/*
 * Location JSON of an offer. The mapper uses city and province for the location and multiProvince
 * as a badge.
 */
package com.zaltafen.offerlist.data.model

import com.google.gson.annotations.SerializedName

data class OfferItemLocationApiModel(
    @SerializedName("province")
    val province: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("multiProvince")
    val multiProvince: Boolean
)

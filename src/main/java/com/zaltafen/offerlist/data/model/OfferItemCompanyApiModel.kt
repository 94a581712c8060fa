/*
 * Company part of an offer's JSON. Only logoUrl is declared nullable.
 */
package com.zaltafen.offerlist.data.model

import com.google.gson.annotations.SerializedName

data class OfferItemCompanyApiModel(
    @SerializedName("sdrn")
    val sdrn: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logoUrl")
    val logoUrl: String?
)

/*
 * Per-user flags for an offer. Because every parameter has a default, Kotlin emits a no-argument
 * constructor, so Gson leaves absent keys false.
 */
package com.zaltafen.offerlist.data.model

import com.google.gson.annotations.SerializedName

data class OfferItemUserDataApiModel(
    @SerializedName("read")
    val read: Boolean = false,
    @SerializedName("applied")
    val applied: Boolean = false,
    @SerializedName("favorite")
    val favorite: Boolean = false
)

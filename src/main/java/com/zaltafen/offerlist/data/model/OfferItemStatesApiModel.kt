/*
 * Offer flags from the states JSON object. The mapper copies all three into OfferItemBadges.
 */
package com.zaltafen.offerlist.data.model

import com.google.gson.annotations.SerializedName

data class OfferItemStatesApiModel(
    @SerializedName("executive")
    val executive: Boolean,
    @SerializedName("promoted")
    val promoted: Boolean,
    @SerializedName("onlineHiring")
    val onlineHiring: Boolean
)

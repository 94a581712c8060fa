/*
 * Gson model holding amount and period ids read from same-named JSON fields.
 */
package com.zaltafen.app.offerdetail.datasource.api.model

import com.google.gson.annotations.SerializedName

data class OfferMinPayApiModel (
    @SerializedName("amountId") val amountId: Int,
    @SerializedName("periodId") val periodId: Int,
)

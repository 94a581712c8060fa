/*
 * Gson model of an offer's minimum pay, given as integer amount and period ids.
 */
package com.zaltafen.applications.data.offer

import com.google.gson.annotations.SerializedName

data class OfferMinPayApiModel(
  @SerializedName(value = "amountId") val amountId: Int,
  @SerializedName(value = "periodId") val periodId: Int)

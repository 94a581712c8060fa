/*
 * Gson-mapped offer details nested in the offer-params response, with province, minimum studies
 * and teleworking reusing the dictionary pull-down model.
 */
package com.zaltafen.applications.data.offer

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.PullDownApiModel

/**
 * cityId is read from the JSON key cityPD; minPay is nullable, and nothing here ties its presence
 * to showPay.
 */
data class ApplicationOfferDetailParamsApiModel(
  @SerializedName(value = "title") val title: String,
  @SerializedName(value = "city") val city: String,
  @SerializedName(value = "cityPD") val cityId: Int,
  @SerializedName(value = "province") val province: PullDownApiModel,
  @SerializedName(value = "studiesMin") val studiesMin: PullDownApiModel,
  @SerializedName(value = "teleworking") val teleworking: PullDownApiModel,
  @SerializedName(value = "minPay") val minPay: OfferMinPayApiModel?,
  @SerializedName(value = "showPay") val showPay: Boolean)

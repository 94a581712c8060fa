/*
 * Top-level Gson body of the offer-params call: the offer details plus a job title that may be
 * null.
 */
package com.zaltafen.applications.data.offer

import com.google.gson.annotations.SerializedName

data class ApplicationOfferParamsApiModel(
  @SerializedName(value = "offer") val offer: ApplicationOfferDetailParamsApiModel,
  @SerializedName(value = "jobTitle") val jobTitle: OfferJobTitleApiModel?)

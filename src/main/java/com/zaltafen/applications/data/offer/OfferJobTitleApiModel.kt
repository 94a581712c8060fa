/*
 * Gson model of an offer's job title: its value and normalized id strings.
 */
package com.zaltafen.applications.data.offer

import com.google.gson.annotations.SerializedName

data class OfferJobTitleApiModel(
  @SerializedName(value = "value") val value: String,
  @SerializedName(value = "normalizedIds") val normalizedIds: List<String>
)

/*
 * Gson model of one facet option: its key, display text and result count.
 */
package com.zaltafen.facets.data.api

import com.google.gson.annotations.SerializedName

data class FacetValueApiModel(
  @SerializedName("key") val key: String,
  @SerializedName("value") val value: String,
  @SerializedName("count") val count: Int
)

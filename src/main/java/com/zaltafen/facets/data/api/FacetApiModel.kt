/*
 * Gson model of one facet from the facets response: its key, display name and option values.
 */
package com.zaltafen.facets.data.api

import com.google.gson.annotations.SerializedName

data class FacetApiModel(
  @SerializedName("key") val key: String,
  @SerializedName("name") val name: String,
  @SerializedName("values") val values: List<FacetValueApiModel>
)

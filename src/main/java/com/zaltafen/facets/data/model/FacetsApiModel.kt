/*
 * Gson-mapped response carrying the total result count and the list of facets from the API.
 */
package com.zaltafen.facets.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.facets.data.api.FacetApiModel

data class FacetsApiModel(
    @SerializedName("totalResults")
    val totalResults: Int,
    @SerializedName("facets")
    val facets: List<FacetApiModel>,
)

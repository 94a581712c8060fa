/*
 * Legacy search response parsed by Gson: the applied filters, a since-date string and facets.
 */
package com.zaltafen.facets.data.api

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class SearchApiModel(

    @SerializedName("queryParameters")
    val filters: SearchFiltersApiModel,

    @SerializedName("sinceDate")
    val sinceDate: String,

    @SerializedName("facets")
    val facets: List<FacetApiModel>
)

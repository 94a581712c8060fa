/*
 * Retrofit GET for a search's facet counts; each filters entry becomes its own query parameter,
 * and a null job-title value is left out.
 */
package com.zaltafen.facets.data.api

import com.zaltafen.facets.data.model.FacetsApiModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FacetsRestApi {

  @GET("/api/1/offer-search/listing/facets")
  suspend fun obtainFacets(
    @Query("q") query: String,
    @Query("autocompleteJobTitles") autocompleteJobTitles: String?,
    @QueryMap filters: Map<String, String>
  ): FacetsApiModel

}

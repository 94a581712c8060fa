/*
 * Suspend endpoint that posts a free-text prompt and gets back the search filters derived from it,
 * not offers.
 */
package com.zaltafen.search.data.api

import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel
import com.zaltafen.search.data.model.SearchAiBody
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SearchWithAiRestApi {

    @POST("/1/offer-search/ai-search/filters")
    suspend fun search(@Body body: SearchAiBody): OffersSearchQueryParametersApiModel
}

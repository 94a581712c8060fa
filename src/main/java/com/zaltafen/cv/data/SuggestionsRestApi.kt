/*
 * Declares a suspending Retrofit 2 call returning CV suggestions as an untyped ApiResult.
 */
package com.zaltafen.cv.data

import com.zaltafen.base.network.retrofit.ApiResult
import retrofit2.http.GET

interface SuggestionsRestApi {

    @GET("/3/cv/suggestion")
    suspend fun obtainSuggestions(): ApiResult<Any>
}

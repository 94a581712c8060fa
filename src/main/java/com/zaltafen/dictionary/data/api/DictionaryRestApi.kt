/*
 * Retrofit endpoint that returns a dictionary's items in a blocking call, with the key as a path
 * segment.
 */
package com.zaltafen.dictionary.data.api

import retrofit.http.GET
import retrofit.http.Path

interface DictionaryRestApi {
    @GET("/1/dictionary/{dictionaryId}")
    fun obtainDictionary(
        @Path("dictionaryId") key: String
    ): List<DictionaryItemApiModel>
}

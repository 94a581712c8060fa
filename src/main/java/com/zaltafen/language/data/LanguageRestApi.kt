/*
 * Declares the Retrofit endpoints for one language entry of a curriculum. These Retrofit methods
 * return their results directly, so each call blocks its thread, and LanguageDataSourceImpl
 * therefore runs them on an IO dispatcher.
 */
package com.zaltafen.language.data

import com.zaltafen.language.data.model.EditLanguageApiModel
import com.zaltafen.language.data.model.SaveLanguageApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path

interface LanguageRestApi {

    @GET("/2/curriculum/{curriculumId}/language/{languageId}")
    fun obtainLanguage(
        @Path("curriculumId") curriculumId: String,
        @Path("languageId") languageId: Int
    ): EditLanguageApiModel

    /**
     * The path carries no language id; the new entry's language comes from languageId in the body.
     */
    @POST("/2/curriculum/{curriculumId}/language")
    fun saveLanguage(
        @Path("curriculumId") curriculumId: String,
        @Body saveLanguageApiModel: SaveLanguageApiModel
    ): EditLanguageApiModel

    /**
     * The target entry comes from the path, while the body supplies the level and comment.
     */
    @PUT("/2/curriculum/{curriculumId}/language/{languageId}")
    fun editLanguage(
        @Path("curriculumId") curriculumId: String,
        @Path("languageId") languageId: Int,
        @Body saveLanguageApiModel: SaveLanguageApiModel
    ): EditLanguageApiModel

    /**
     * This endpoint is under /1, while the other three use /2, and it returns the raw Response
     * instead of a model.
     */
    @DELETE("/1/curriculum/{curriculumId}/language/{languageId}")
    fun deleteLanguage(
        @Path("curriculumId") curriculumId: String,
        @Path("languageId") languageId: Int
    ): Response
}

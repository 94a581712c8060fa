/*
 * Retrofit interface with a GET that lists a curriculum's rated experiences and a DELETE that
 * removes one experience's rating.
 */
package com.zaltafen.userreviews.data

import retrofit.Callback
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.Path

internal interface UserReviewsApi {

    @GET("/1/curriculum/{curriculumId}/ratingexperiences")
    fun obtainRatedExperiences(@Path("curriculumId") code: String): RatedExperiencesApiModel

    @DELETE("/1/curriculum/{curriculumId}/experience/{experienceId}/rating")
    fun deleteCvExperienceReview(
        @Path("curriculumId") curriculumId: String,
        @Path("experienceId") experienceId: String
    ): Callback<Unit>
}

/*
 * Declares the Retrofit endpoints for one curriculum by ID and for the curriculum list. Neither
 * method suspends, so each call blocks, and CVApi and CurriculumListApi run them on the IO
 * dispatcher.
 */
package com.zaltafen.cvlegacy.data.api

import com.zaltafen.cvlegacy.data.model.CVApiDataModel
import com.zaltafen.cvlegacy.data.model.CurriculumApiModel
import retrofit.http.GET
import retrofit.http.Path

interface CvRestApi {
    @GET("/7/curriculum/{curriculumId}")
    fun obtainCV(@Path("curriculumId") curriculumId: String): CVApiDataModel

    @GET("/2/curriculum")
    fun obtainCurriculums(): List<CurriculumApiModel>
}

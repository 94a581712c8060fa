/*
 * Declares a blocking GET for one application's detail, where page and pageSize select a slice of
 * its event timeline and the response comes back already parsed.
 */
package com.zaltafen.applications.data.detail

import retrofit.http.GET
import retrofit.http.Path
import retrofit.http.Query

interface ApplicationDetailRestApi {

    @GET("/4/mobile/application/{applicationId}")
    fun obtainApplicationDetail(@Path("applicationId") applicationId: String,
                                @Query("page") page: Int,
                                @Query("pageSize") pageSize: Int): ApplicationTimelineApiModel
}

/*
 * Retrofit endpoint for one page of applications.
 */
package com.zaltafen.applications.data.list

import retrofit.http.GET
import retrofit.http.Query

interface ApplicationsRestApi {

    /**
     * Not a suspend function, so the call blocks its caller; pageSize defaults to 20.
     */
    @GET("/5/application")
    fun obtainApplications(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("showHiddenApplications") getHiddenApplications: Boolean
    ): ApplicationsListApiModel
}

/*
 * Retrofit declaration of the synchronous PUT that sets an application's hide flag as a query
 * parameter.
 */
package com.zaltafen.applications.data.visibility

import retrofit.client.Response
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface ApplicationVisibilityRestApi {

  @PUT("/1/application/{applicationId}")
  fun updateVisibility(
    @Path("applicationId") applicationId: String,
    @Query("hide") hide: Boolean
  ): Response
}

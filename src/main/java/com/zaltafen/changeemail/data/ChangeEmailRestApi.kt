/*
 * Retrofit interface that posts the request model as the body to the candidate change-email path
 * and returns the raw response.
 */
package com.zaltafen.changeemail.data

import okhttp3.Response
import retrofit.http.Body
import retrofit.http.POST

interface ChangeEmailRestApi {
    @POST("/1/candidate/change-email")
    fun changeEmail(@Body changeEmailApiRequest: ChangeEmailApiRequestModel): Response
}

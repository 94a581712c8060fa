/*
 * Declares the Retrofit endpoint that asks the backend to resend the account validation mail.
 */
package com.zaltafen.emailvalidation.data.api

import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.POST

interface EmailValidationApi {

    @POST("/1/accounts/resendvalidationmail")
    @Suppress("EmptyFunctionBlock")
    fun resendValidationEmail(@Body emptyStub: String = ""): Response

}

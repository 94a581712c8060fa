/*
 * Retrofit interface that posts an account deletion request; the call blocks and returns the raw
 * response.
 */
package com.zaltafen.deleteaccount.data

import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.POST

interface DeleteAccountApi {

    @POST("/1/candidate/unsubscribe")
    fun deleteAccount(@Body request: DeleteAccountRequestApiModel): Response
}

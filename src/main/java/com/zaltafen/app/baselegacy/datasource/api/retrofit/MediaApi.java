/*
 * Retrofit interface that uploads image bytes as the multipart part "photo" in a POST to the
 * candidate photo endpoint and returns the raw Response synchronously.
 */
package com.zaltafen.app.baselegacy.datasource.api.retrofit;

import retrofit.client.Response;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedByteArray;

public interface MediaApi {

    @POST("/1/candidate/photo")
    @Multipart
    Response sendAvatar(@Part(value = "photo") TypedByteArray image);

}

/*
 * Retrofit interface with one synchronous GET of the conversation count; the caller supplies the
 * whole Authorization header value, sent as given.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import retrofit.http.GET;
import retrofit.http.Header;

public interface ChatMessageApi {

    @GET("/conversations/count")
    String obtainConversationsCount(@Header("Authorization") String token);

}

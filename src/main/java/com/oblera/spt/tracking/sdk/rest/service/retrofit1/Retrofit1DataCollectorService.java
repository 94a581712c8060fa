package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedString;

public interface Retrofit1DataCollectorService {
    /**
     * TypedString sends the already serialised event as-is, without going through the converter.
     */
    @POST("/api/v1/track")
    JsonObject postEvent(@Body TypedString event);

    /**
     * Same endpoint, but returns at once and reports the result through the callback.
     */
    @POST("/api/v1/track")
    void postEvent(@Body TypedString event, Callback<JsonObject> callback);
}

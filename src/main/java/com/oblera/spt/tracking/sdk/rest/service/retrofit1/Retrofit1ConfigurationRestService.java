package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;

import retrofit.http.GET;

/**
 * The configuration is the document at the endpoint itself.
 */
public interface Retrofit1ConfigurationRestService {
    /**
     * "/" requests the endpoint root, which is itself the configuration document.
     */
    @GET("/")
    JsonObject configuration();
}

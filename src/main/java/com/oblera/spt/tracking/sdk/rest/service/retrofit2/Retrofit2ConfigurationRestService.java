package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The configuration is the document at the base URL itself.
 */
public interface Retrofit2ConfigurationRestService {
    /**
     * "." resolves to the base URL itself, which Retrofit 2 requires to end with '/'.
     */
    @GET(".")
    Call<JsonObject> configuration();
}

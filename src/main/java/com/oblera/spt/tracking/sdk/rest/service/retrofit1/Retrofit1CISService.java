package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface Retrofit1CISService {
    /**
     * The leading slash is appended to the Retrofit 1 endpoint.
     */
    @POST("/api/v1/identify")
    IdentifyResponse identify(@Body IdentifyData identify);
}

package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Retrofit2CISService {
    /**
     * No leading slash, so the path resolves relative to the path of the base URL.
     */
    @POST("api/v1/identify")
    Call<IdentifyResponse> identify(@Body IdentifyData identify);
}

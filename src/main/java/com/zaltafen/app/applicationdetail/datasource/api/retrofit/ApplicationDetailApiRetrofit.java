/*
 * Implements ApplicationDetailApi by delegating to the injected RestApi and returning its response
 * model unchanged.
 */
package com.zaltafen.app.applicationdetail.datasource.api.retrofit;

import com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi;
import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationTimelineApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

/**
 * Application detail API powered by Retrofit
 */
public class ApplicationDetailApiRetrofit implements ApplicationDetailApi {

    private final RestApi restApi;

    @Inject
    public ApplicationDetailApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * No mapping or error handling happens here: whatever RestApi returns or throws for
     * applicationId reaches the caller as is.
     */
    @Override
    public ApplicationTimelineApiModel obtainApplicationDetail(String applicationId) {
        return restApi.obtainApplicationDetail(applicationId);
    }
}

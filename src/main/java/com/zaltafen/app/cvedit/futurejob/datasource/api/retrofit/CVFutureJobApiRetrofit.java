/*
 * Implements CVFutureJobApi by passing each call unchanged to the injected RestApi and returning
 * its result. It adds no mapping, caching or error handling of its own, so whatever RestApi
 * returns or throws reaches the caller directly.
 */
package com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi;
import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;

public class CVFutureJobApiRetrofit implements CVFutureJobApi {

    /**
     * Supplied through the constructor; both requests go through it.
     */
    private final RestApi restApi;

    public CVFutureJobApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public CvFutureJobApiModel obtainCvFutureJob(String userId) {
        return restApi.obtainCvFutureJob(userId);
    }

    @Override
    public CvFutureJobApiModel editCvFutureJob(String userId, CvFutureJobApiModel cvFutureJob) {
        return restApi.editCvFutureJob(userId, cvFutureJob);
    }


}

/*
 * Pass-through to the REST client for reading and editing a CV's future-job data, exchanging the
 * wire-format model without any conversion.
 */
package com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit;

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;
import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;

public class CVFutureJobApi {

    private final RestApi restApi;

    public CVFutureJobApi(final RestApi restApi) {
        this.restApi = restApi;
    }

    public CvFutureJobApiModel obtainCvFutureJob(final String cvCode){
        return restApi.obtainCvFutureJob(cvCode);
    }

    /**
     * Returns what the REST client gives back, which the data source maps to a new domain model
     * rather than reusing the one it sent.
     */
    public CvFutureJobApiModel editCvFutureJob(final String cvCode, final CvFutureJobApiModel editCvFutureJob){
        return restApi.editCvFutureJob(cvCode, editCvFutureJob);
    }
}

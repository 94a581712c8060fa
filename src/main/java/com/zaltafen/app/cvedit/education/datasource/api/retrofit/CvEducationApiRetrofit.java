/*
 * Adapts the shared RestApi client to the education API contract. Each method forwards its
 * arguments unchanged and returns the client's result as is, with no mapping, caching or error
 * handling in this class.
 */
package com.zaltafen.app.cvedit.education.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel;
import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi;
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel;

public class CvEducationApiRetrofit implements CvEducationApi {
    /**
     * Injected client shared with other API classes, not created here.
     */
    private final RestApi restApi;

    public CvEducationApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public CVEducationApiDataModel obtainCvEducation(String cvCode, String cvEducationId) {
        return restApi.obtainCvEducation(cvCode, cvEducationId);
    }

    @Override
    public void deleteCvEducation(String cvCode, String cvEducationId) {
        // Any value the client returns is ignored, and failures reach the caller as thrown
        // exceptions.
        restApi.deleteCvEducation(cvCode, cvEducationId);
    }

    @Override
    public CVEducationApiDataModel editCvEducation(String cvCode, CVEducationApiRequestModel requestModel) {
        return restApi.editCvEducation(cvCode, requestModel);
    }
}

/*
 * Implements the personal-data API by handing each call straight to the shared RestApi client. It
 * adds no mapping, error handling or threading of its own, so whatever RestApi returns or throws
 * reaches the caller unchanged.
 */
package com.zaltafen.app.signuppersonaldata.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiRequestModel;

public class SignupPersonalDataApiRetrofit implements SignupPersonalDataApi {

    private final RestApi restApi;

    public SignupPersonalDataApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public SignupPersonalDataApiModel editSignupPersonalData(String cvCode, SignupPersonalDataApiRequestModel cvHeaderChangesApi) {
        return restApi.editSignupPersonalData(cvCode, cvHeaderChangesApi);
    }
}

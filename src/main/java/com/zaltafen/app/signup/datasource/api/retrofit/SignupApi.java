/*
 * Wraps the shared REST client for the signup call, passing the request model straight to it and
 * returning its parsed response unchanged.
 */
package com.zaltafen.app.signup.datasource.api.retrofit;

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;

public class SignupApi {

    private final RestApi restApi;

    public SignupApi(RestApi restApi) {
        this.restApi = restApi;
    }

    public SignupApiModel signUpNewUser(SignupApiRequestModel signUpRequestModel) {
        return restApi.signUpUser(signUpRequestModel);
    }
}

/*
 * Implements the signup contract by handing the request straight to the shared RestApi's
 * signUpUser call and returning its result unchanged, with no checks or mapping in between.
 */
package com.zaltafen.app.signup.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signup.datasource.api.SignupApi;
import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;

public class SignupApiRetrofit implements SignupApi {

    private final RestApi restApi;

    public SignupApiRetrofit (RestApi restApi){
        this.restApi=restApi;
    }

    @Override
    public SignupApiModel signUpNewUser(SignupApiRequestModel apiModel) {
        return restApi.signUpUser(apiModel);
    }
}

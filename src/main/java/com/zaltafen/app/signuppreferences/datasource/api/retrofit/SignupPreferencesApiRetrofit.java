/*
 * Implements the sign-up preferences API by passing the request body straight to the shared
 * RestApi and returning its response model unchanged. Nothing is mapped or caught here.
 */
package com.zaltafen.app.signuppreferences.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;

import javax.inject.Inject;

public class SignupPreferencesApiRetrofit implements SignupPreferencesApi {

    private final RestApi restApi;

    /**
     * Built through javax.inject, with the RestApi as its only collaborator.
     */
    @Inject
    public SignupPreferencesApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public SignupPreferencesApiModel signUpPreferences(SignupPrefecencesApiRequestModel body) {
        return restApi.signUpPreferences(body);
    }

}

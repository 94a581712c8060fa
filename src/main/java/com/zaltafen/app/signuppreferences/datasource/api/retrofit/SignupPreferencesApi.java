/*
 * Thin wrapper that passes a signup preferences request straight to RestApi and returns its
 * response model unchanged, with no mapping.
 */
package com.zaltafen.app.signuppreferences.datasource.api.retrofit;

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;

public class SignupPreferencesApi {

    private final RestApi restApi;

    public SignupPreferencesApi(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Any exception thrown by restApi reaches the caller unchanged.
     */
    public SignupPreferencesApiModel signUpPreferences(SignupPrefecencesApiRequestModel signupPreferencesModelSend){
        return restApi.signUpPreferences(signupPreferencesModelSend);
    }
}

/*
 * Sends signup preferences to the remote API. The domain model is mapped to a request model, sent
 * through SignupPreferencesApi, and the response is mapped back to a domain model.
 */
package com.zaltafen.app.signuppreferences.datasource.impl;

import com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSource;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;
import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi;
import com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;

public class SignupPreferencesDataSourceFromApi implements SignupPreferencesDataSource {

    private final SignupPreferencesApi api;
    private final SignupPreferencesMapper mapper;

    public SignupPreferencesDataSourceFromApi(SignupPreferencesApi api, SignupPreferencesMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public SignupPreferencesModel signupPreferences(SignupPreferencesModel signupPreferences) {
        SignupPrefecencesApiRequestModel signupPreferencesApiModel = mapper.convert(signupPreferences);
        SignupPreferencesApiModel signupPreferencesApiResponseModel = api.signUpPreferences(signupPreferencesApiModel);
        return mapper.convert(signupPreferencesApiResponseModel);
    }
}

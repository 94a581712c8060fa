/*
 * Implements the experiences data source on top of the API wrapper. The domain model is converted
 * to a request model, sent with the token, and the response is converted back to a domain model.
 * One mapper handles both directions through its overloaded convert methods.
 */
package com.zaltafen.app.signupexperiences.datasource.impl;

import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource;
import com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApi;
import com.zaltafen.signup.data.experience.mapper.SignUpExperienceDataMapper;
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiModel;
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiRequestModel;
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel;

public class SignupExperiencesDataSourceFromApi implements SignupExperiencesDataSource {

    private final SignupExperiencesApi api;
    private final SignUpExperienceDataMapper mapper;

    public SignupExperiencesDataSourceFromApi(SignupExperiencesApi api,
                                              SignUpExperienceDataMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public SignupExperiencesModel editSignupExperiences(String token, SignupExperiencesModel signupExperiencesModel) {
        SignUpExperienceApiRequestModel apiModel = mapper.convert(signupExperiencesModel);
        // Nothing here catches errors, so any exception from the API call propagates to the caller
        // unchanged.
        SignUpExperienceApiModel callEditExperiencesCall = api.editSignupExperiences(token, apiModel);
        return mapper.convert(callEditExperiencesCall);
    }
}

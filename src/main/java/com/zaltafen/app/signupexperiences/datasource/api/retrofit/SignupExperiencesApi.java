/*
 * Thin wrapper that forwards the token and request model to the REST interface's
 * editSignupExperiences and returns its response as is, adding no mapping or error handling.
 */
package com.zaltafen.app.signupexperiences.datasource.api.retrofit;

import com.zaltafen.signup.data.api.SignUpRestApi;
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiModel;
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiRequestModel;

public class SignupExperiencesApi {

    private final SignUpRestApi restApi;

    public SignupExperiencesApi(SignUpRestApi restApi) {
        this.restApi = restApi;
    }


    public SignUpExperienceApiModel editSignupExperiences(String token, SignUpExperienceApiRequestModel apiModel) {
        return restApi.editSignupExperiences(token, apiModel);
    }
}

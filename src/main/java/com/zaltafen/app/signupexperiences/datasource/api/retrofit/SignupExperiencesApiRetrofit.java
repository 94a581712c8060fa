/*
 * Implements the experiences contract over the shared RestApi. The CV code and request model are
 * passed through to editSignupExperiences unchanged, and its response is returned as it is.
 */
package com.zaltafen.app.signupexperiences.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiModel;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiRequestModel;

public class SignupExperiencesApiRetrofit implements SignupExperiencesApi {

    private final RestApi restApi;


    public SignupExperiencesApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }


    @Override
    public SignupExperiencesApiModel editSignupExperiences(String cvCode, SignupExperiencesApiRequestModel
            signupExperiencesApiRequestModel) {

        // The CV code selects which CV's experience is edited; neither argument is checked here,
        // so handling of null values rests with RestApi.
        return restApi.editSignupExperiences(cvCode, signupExperiencesApiRequestModel);
    }

}

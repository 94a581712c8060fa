/*
 * Contract for editing a work experience on a CV. It takes the CV code and the request model, and
 * returns the experience model the server sends back.
 */
package com.zaltafen.app.signupexperiences.datasource.api;

import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiModel;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiRequestModel;

public interface SignupExperiencesApi {

    SignupExperiencesApiModel editSignupExperiences(String cvCode,
                                                    SignupExperiencesApiRequestModel signupExperiencesApiModel);

}

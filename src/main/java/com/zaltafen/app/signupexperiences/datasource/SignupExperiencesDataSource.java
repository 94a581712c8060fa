/*
 * Contract for saving sign-up experiences: takes a token and domain model and returns the model
 * the backend sends back.
 */
package com.zaltafen.app.signupexperiences.datasource;

import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel;

@Deprecated
public interface SignupExperiencesDataSource {

    SignupExperiencesModel editSignupExperiences(String token, SignupExperiencesModel signupExperiencesModel);
}

/*
 * Declares one operation that submits an experiences model for a CV code and reports the outcome
 * through a callback.
 */
package com.zaltafen.app.signupexperiences.domain.usecase;

import com.zaltafen.app.signupexperiences.domain.callback.SignupExperiencesCallback;
import com.zaltafen.app.signupexperiences.domain.model.SignupExperiencesModel;

public interface SignupExperiences {

    void signupExperiences(String cvCode, SignupExperiencesModel signUpExperiencesModel, SignupExperiencesCallback callback);

}

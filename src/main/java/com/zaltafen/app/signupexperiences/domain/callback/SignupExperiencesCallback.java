/*
 * Result listener for saving sign-up experiences: success carries the returned model, failure
 * carries nothing.
 */
package com.zaltafen.app.signupexperiences.domain.callback;

import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel;

public interface SignupExperiencesCallback {

    void onSignupExperiencesOk(SignupExperiencesModel signupExperiencesModel);

    void onError();
}

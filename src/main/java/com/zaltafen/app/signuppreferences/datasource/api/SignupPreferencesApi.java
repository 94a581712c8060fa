/*
 * Declares one call that sends a sign-up preferences request model and returns the response model
 * directly, with no callback or wrapper type.
 */
package com.zaltafen.app.signuppreferences.datasource.api;

import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;

public interface SignupPreferencesApi {

    SignupPreferencesApiModel signUpPreferences(SignupPrefecencesApiRequestModel body);

}

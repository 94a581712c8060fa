/*
 * Submits a signup preferences model and returns the model that comes back.
 */
package com.zaltafen.app.signuppreferences.datasource;

import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;

public interface SignupPreferencesDataSource {
    SignupPreferencesModel signupPreferences(SignupPreferencesModel signupPreferences);
}

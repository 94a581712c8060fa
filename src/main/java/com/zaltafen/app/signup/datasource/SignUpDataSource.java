/*
 * Contract for a source that registers a new user and returns a model.
 */
package com.zaltafen.app.signup.datasource;

import com.zaltafen.app.signup.domain.model.SignUpModel;

public interface SignUpDataSource {

    SignUpModel signUpNewUser(final SignUpModel signUpModel);
}

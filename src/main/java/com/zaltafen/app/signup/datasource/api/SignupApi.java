/*
 * Contract for sending a new-user signup request and getting the signup response model back.
 */
package com.zaltafen.app.signup.datasource.api;

import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;

public interface SignupApi {

    SignupApiModel signUpNewUser(SignupApiRequestModel apiModel);
}

/*
 * Wraps the login API so callers pass only the validation code; the second argument is always
 * fixed here.
 */
package com.zaltafen.app.validateemail.datasource.api.retrofit;

import com.zaltafen.base.login.LoginApi;

public class ValidateEmailApi {

    private final LoginApi loginApi;

    public ValidateEmailApi(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    public void validateEmail(String emailValidationCode) {
        loginApi.validateEmail(emailValidationCode, "");
    }
}

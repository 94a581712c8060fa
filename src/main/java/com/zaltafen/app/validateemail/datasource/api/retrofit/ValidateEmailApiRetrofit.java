/*
 * Implements ValidateEmailApi by passing the email on to AuthApi.
 */
package com.zaltafen.app.validateemail.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.AuthApi;
import com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi;

public class ValidateEmailApiRetrofit implements ValidateEmailApi {
    private final AuthApi authApi;

    public ValidateEmailApiRetrofit(AuthApi authApi) {
        this.authApi = authApi;
    }

    @Override
    public void validateEmail(String email) {
        // Forwards the email with a fixed empty string as the second argument; any value returned
        // by the AuthApi call is discarded.
        authApi.validateEmail(email, "");
    }
}

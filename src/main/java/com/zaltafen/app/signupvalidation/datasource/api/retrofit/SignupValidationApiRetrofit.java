/*
 * Implements the validation API by calling RestApi.resendValidationEmail with a constant argument.
 * Its constructor carries no @Inject annotation, unlike the preferences Retrofit class.
 */
package com.zaltafen.app.signupvalidation.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.signupvalidation.datasource.api.SignupValidationApi;

public class SignupValidationApiRetrofit implements SignupValidationApi {

    private final RestApi restApi;

    public SignupValidationApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void resendValidationMail() {
        restApi.resendValidationEmail("");
    }
}

/*
 * Adapts the validation API to the data-source interface by forwarding each resend call unchanged.
 * Any exception thrown by the API reaches the caller, since nothing is caught here.
 */
package com.zaltafen.app.signupvalidation.datasource.impl;

import com.zaltafen.app.signupvalidation.datasource.SignupValidationDataSource;
import com.zaltafen.app.signupvalidation.datasource.api.SignupValidationApi;

public class SignupValidationDataSourceFromApi implements SignupValidationDataSource {

    private final SignupValidationApi api;

    public SignupValidationDataSourceFromApi(SignupValidationApi api) {
        this.api = api;
    }

    @Override
    public void resendValidationMail() {
        api.resendValidationMail();
    }
}

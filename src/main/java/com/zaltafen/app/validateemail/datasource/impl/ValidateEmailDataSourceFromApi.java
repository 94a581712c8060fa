/*
 * Implements ValidateEmailDataSource by handing each call straight to ValidateEmailApi, with no
 * caching, retry or error translation, so any exception from the API reaches the caller unchanged.
 */
package com.zaltafen.app.validateemail.datasource.impl;

import com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource;
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApi;

public class ValidateEmailDataSourceFromApi implements ValidateEmailDataSource {

    private final ValidateEmailApi api;

    public ValidateEmailDataSourceFromApi(ValidateEmailApi api) {
        this.api = api;
    }

    @Override
    public void validateEmail(String emailValidationCode) {
        api.validateEmail(emailValidationCode);
    }
}

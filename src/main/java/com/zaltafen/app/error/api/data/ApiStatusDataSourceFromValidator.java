/*
 * Turns the validator's down flag into an ApiStatus value.
 */
package com.zaltafen.app.error.api.data;

import com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator;
import com.zaltafen.app.error.api.domain.ApiStatus;
import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;

public class ApiStatusDataSourceFromValidator implements ApiStatusDataSource {

    private final ApiStatusValidator apiStatusValidator;

    public ApiStatusDataSourceFromValidator(ApiStatusValidator apiStatusValidator) {
        this.apiStatusValidator = apiStatusValidator;
    }

    @Override
    public ApiStatus obtainApiStatus() {
        // The flag is read again on every call and never cached, so each call shows the
        // validator's current state.
        if (apiStatusValidator.isApiDown()) {
            return ApiStatus.API_DOWN;
        } else {
            return ApiStatus.API_UP;
        }
    }
}

/*
 * Wraps a failure cause as a controlled API error reporting that login needed a password.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiLoginRequiredPasswordControlledException extends ApiRuntimeControlledException {
    public ApiLoginRequiredPasswordControlledException(Throwable cause) {
        super(ApiErrorCode.API_LOGIN_REQUIRED_PASSWORD, cause);
    }
}

/*
 * Wraps a failure cause as a controlled API error for a login with wrong email or password.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiLoginWrongEmailOrPasswordControlledException extends ApiRuntimeControlledException {
    public ApiLoginWrongEmailOrPasswordControlledException(Throwable cause) {
        super(ApiErrorCode.API_LOGIN_WRONG_EMAIL_OR_PASSWORD, cause);
    }
}

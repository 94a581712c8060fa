/*
 * Wraps a failure cause as a controlled API error reporting that login needed a username.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiLoginRequiredUsernameControlledException extends ApiRuntimeControlledException {
    public ApiLoginRequiredUsernameControlledException(Throwable cause) {
        super(ApiErrorCode.API_LOGIN_REQUIRED_USERNAME, cause);
    }
}

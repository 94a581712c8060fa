/*
 * Wraps a failure cause as a controlled API error for a login on a blocked account.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiLoginAccountBlockedControlledException extends ApiRuntimeControlledException {
    public ApiLoginAccountBlockedControlledException(Throwable cause) {
        super(ApiErrorCode.API_LOGIN_ACCOUNT_BLOCKED, cause);
    }
}

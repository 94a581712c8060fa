/*
 * Wraps a failure cause in a controlled runtime API exception with a fixed error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiNoInternetException extends ApiRuntimeControlledException {
    public ApiNoInternetException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_NOT_FOUND, cause);
    }
}

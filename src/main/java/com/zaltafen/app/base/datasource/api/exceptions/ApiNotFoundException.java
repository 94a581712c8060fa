/*
 * Reports a missing resource by wrapping the cause with the HTTP not-found error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiNotFoundException extends ApiRuntimeControlledException{
    public ApiNotFoundException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_NOT_FOUND, cause);
    }
}

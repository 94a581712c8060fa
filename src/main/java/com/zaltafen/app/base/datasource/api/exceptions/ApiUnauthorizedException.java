/*
 * Reports an unauthorized request by wrapping the cause with the HTTP unauthorized error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiUnauthorizedException extends ApiRuntimeControlledException{
    public ApiUnauthorizedException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_UNAUTHORIZED, cause);
    }
}

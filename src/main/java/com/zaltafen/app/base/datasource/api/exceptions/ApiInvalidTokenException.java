/*
 * Signals a rejected token by wrapping the cause with the HTTP unauthorized error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiInvalidTokenException  extends ApiRuntimeControlledException{
    public ApiInvalidTokenException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_UNAUTHORIZED, cause);
    }
}

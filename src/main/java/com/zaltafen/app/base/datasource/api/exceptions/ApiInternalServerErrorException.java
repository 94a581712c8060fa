/*
 * Wraps a cause in a controlled exception tagged with the HTTP 500 error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiInternalServerErrorException extends ApiRuntimeControlledException {

    public ApiInternalServerErrorException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_ERROR_500, cause);
    }
}

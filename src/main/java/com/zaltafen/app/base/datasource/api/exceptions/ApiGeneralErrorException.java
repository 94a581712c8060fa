/*
 * Wraps an error, message and cause in a controlled exception carrying 500, parsed from
 * API_HTTP_ERROR_500.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiGeneralErrorException extends ApiRuntimeControlledException {

    public ApiGeneralErrorException(String error, String message, Throwable cause) {
        super(error, message, Integer.parseInt(ApiErrorCode.API_HTTP_ERROR_500.getCode()), cause);
    }
}

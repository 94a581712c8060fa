/*
 * Wraps an underlying cause as a controlled API failure that carries the HTTP bad-request error
 * code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiBadRequestException extends ApiRuntimeControlledException {
    public ApiBadRequestException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_BAD_REQUEST, cause);
    }
}

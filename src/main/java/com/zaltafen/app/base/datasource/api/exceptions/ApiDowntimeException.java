/*
 * Wraps an underlying cause as a controlled API failure that carries the API downtime error code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiDowntimeException extends ApiRuntimeControlledException {
    public ApiDowntimeException(Throwable cause) {
        super(ApiErrorCode.API_DOWNTIME, cause);
    }
}

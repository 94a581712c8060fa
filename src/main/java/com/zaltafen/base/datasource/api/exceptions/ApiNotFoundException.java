/*
 * A controlled API error fixed at status 404, carrying the given error code and cause.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiNotFoundException extends ApiRuntimeControlledException {

    public ApiNotFoundException(final ApiErrorCode apiError, final Throwable throwable) {
        super(404, apiError, throwable);
    }

}

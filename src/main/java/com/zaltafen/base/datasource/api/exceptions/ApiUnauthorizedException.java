/*
 * A controlled API error fixed at status 401, carrying the given error code and cause.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiUnauthorizedException extends ApiRuntimeControlledException {

    public ApiUnauthorizedException(final ApiErrorCode apiError, final Throwable throwable) {
        super(401, apiError, throwable);
    }

}

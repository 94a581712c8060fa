/*
 * Signals an invalid token with a caller-supplied status and error code. OauthCredentialProvider
 * raises it when a refresh call fails.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiInvalidTokenException extends ApiRuntimeControlledException {

    public ApiInvalidTokenException(final int status,
                                    final ApiErrorCode apiError,
                                    final Throwable throwable) {
        super(status, apiError, throwable);
    }

}

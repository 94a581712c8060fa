/*
 * Wraps a cause in a controlled exception tagged with the HTTP 403 forbidden code.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

public class ApiForbiddenException extends ApiRuntimeControlledException {

    public ApiForbiddenException(Throwable cause) {
        super(ApiErrorCode.API_HTTP_FORBIDDEN, cause);
    }
}

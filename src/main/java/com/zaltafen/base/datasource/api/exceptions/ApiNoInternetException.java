/*
 * Wraps an IOException with status 0 and no error code, so it has no message.
 */
package com.zaltafen.base.datasource.api.exceptions;

import java.io.IOException;

public class ApiNoInternetException extends ApiRuntimeControlledException {

    public ApiNoInternetException(final IOException ioException) {
        super(0, null, ioException);
    }
}

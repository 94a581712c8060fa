/*
 * Base unchecked exception for API failures. It keeps a status, an optional ApiErrorCode and a
 * cause, and uses the error code's description as the exception message. Subclasses fix or pass
 * the status, and this constructor sets the localized message resource to 0.
 */
package com.zaltafen.base.datasource.api.exceptions;

public abstract class ApiRuntimeControlledException extends RuntimeException {
    private final int status;
    private final int localizedMessageResource;
    private final ApiErrorCode apiErrorCode;

    public ApiRuntimeControlledException(final int status,
                                         final ApiErrorCode apiErrorCode,
                                         final Throwable throwable) {
        // A null error code leaves the message null.
        super(apiErrorCode != null ? apiErrorCode.getDescription() : null, throwable);
        this.status = status;
        this.localizedMessageResource = 0;
        this.apiErrorCode = apiErrorCode;
    }

    @Deprecated
    public String getError() {
        return apiErrorCode != null ? apiErrorCode.code : null;
    }

    public ApiErrorCode getApiErrorCode() {
        return apiErrorCode;
    }

    public int getStatus() {
        return status;
    }

    public int getLocalizedMessageResource() {
        return localizedMessageResource;
    }
}

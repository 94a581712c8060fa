package com.zaltafen.app.base.datasource.api.exceptions;

/**
 * Common base of the API failures the screens know how to report; unchecked.
 */
public abstract class ApiRuntimeControlledException extends RuntimeException {

    private final String error;
    private final int status;
    private final int localizedMessageResource;

    /**
     * Built from an ApiErrorCode: the status stays 0 and the user message comes from the code's
     * string resource.
     */
    public ApiRuntimeControlledException(ApiErrorCode apiErrorCode, Throwable cause) {
        super(apiErrorCode.getDescription(), cause);
        this.error = apiErrorCode.getCode();
        this.status = 0;
        this.localizedMessageResource = apiErrorCode.getLocalizedMessageResourceId();
    }

    /**
     * Built from raw server data: there is no resource message, so a screen must rely on the error
     * code or the message text.
     */
    public ApiRuntimeControlledException(String error, String message, int status, Throwable cause) {
        super(message, cause);
        this.error = error;
        this.status = status;
        this.localizedMessageResource = 0;
    }

    /** The API error code, as text. */
    public String getError() {
        return error;
    }

    /**
     * This is 0 for exceptions built from an ApiErrorCode.
     */
    public int getStatus() {
        return status;
    }

    /** 0 when the error has no message of its own for the user. */
    public int getLocalizedMessageResource() {
        return localizedMessageResource;
    }
}

/*
 * Carries the outcome of a collector call: an OK or ERROR type plus a response body, an error body
 * or the exception that caused the failure.
 */
package com.oblera.spt.tracking.sdk.rest;

public class Response {

    private final Type type;
    private final Exception exception;
    private final String responseBody;
    private final String errorBody;

    public Response(Type type, String responseBody, String errorBody) {
        this.type = type;
        this.exception = null;
        this.responseBody = responseBody;
        this.errorBody = errorBody;
    }

    /**
     * This form leaves both exception and errorBody null.
     */
    public Response(Type type, String responseBody) {
        this.type = type;
        this.responseBody = responseBody;
        this.exception = null;
        this.errorBody = null;
    }

    /**
     * Always ERROR; responseBody is the empty string rather than null, and errorBody stays null.
     */
    public Response(Exception exception) {
        this.type = Type.ERROR;
        this.exception = exception;
        this.errorBody = null;
        this.responseBody = "";
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public enum Type {
        ERROR,
        OK
    }
}

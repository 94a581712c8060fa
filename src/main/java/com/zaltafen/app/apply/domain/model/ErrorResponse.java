package com.zaltafen.app.apply.domain.model;

/**
 * Validation error of an application: the question position and its cause.
 */
public class ErrorResponse {

    /**
     * An int, so an error built without setPosition points at position 0.
     */
    private int position;
    private Exception exception;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}

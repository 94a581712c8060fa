package com.zaltafen.app.base.domain.events;

/**
 * An error a use case posts on the bus for the screen in the foreground; action tells the screen
 * what to do about it (0: nothing in particular).
 */
public class ErrorEvent {

    private final Exception exception;
    private final String message;
    private final int action;

    public ErrorEvent(Exception exception) {
        this(exception, 0);
    }

    /**
     * The message is taken from the exception once, here; a null exception leaves both exception
     * and message null.
     */
    public ErrorEvent(Exception exception, int action) {
        this.exception = exception;
        this.message = exception != null ? exception.getMessage() : null;
        this.action = action;
    }

    /**
     * A message-only event has no exception and always takes action 0.
     */
    public ErrorEvent(String message) {
        this.exception = null;
        this.message = message;
        this.action = 0;
    }

    public Exception getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    public int getAction() {
        return action;
    }
}

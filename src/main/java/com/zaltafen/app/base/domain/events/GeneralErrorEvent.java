package com.zaltafen.app.base.domain.events;

/**
 * An error with no specific meaning for the user; screens show the generic error message.
 */
public class GeneralErrorEvent extends ErrorEvent {
    /**
     * Always action 0; the message is the exception's own.
     */
    public GeneralErrorEvent(Exception exception) {
        super(exception);
    }
}

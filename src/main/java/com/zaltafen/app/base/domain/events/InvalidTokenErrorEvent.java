/*
 * Error event carrying an exception and an int action; UseCaseJob creates it with action 1.
 */
package com.zaltafen.app.base.domain.events;

public class InvalidTokenErrorEvent extends ErrorEvent {
    public InvalidTokenErrorEvent(Exception exception, int action) {
        super(exception, action);
    }
}

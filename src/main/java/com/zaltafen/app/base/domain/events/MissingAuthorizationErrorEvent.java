/*
 * Error event carrying an exception and an int action; UseCaseJob creates it with action 2 for
 * ApiUnauthorizedException.
 */
package com.zaltafen.app.base.domain.events;

public class MissingAuthorizationErrorEvent extends ErrorEvent {
    public MissingAuthorizationErrorEvent(Exception exception, int action) {
        super(exception, action);
    }
}

/*
 * Error event carrying an exception; UseCaseJob raises it for ApiNoInternetException.
 */
package com.zaltafen.app.base.domain.events;

public class NoInternetConnectionErrorEvent extends ErrorEvent {
    public NoInternetConnectionErrorEvent(Exception exception) {
        super(exception);
    }
}

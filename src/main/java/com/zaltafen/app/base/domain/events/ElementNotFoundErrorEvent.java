/*
 * Error event carrying an exception; UseCaseJob raises it for ApiNotFoundException.
 */
package com.zaltafen.app.base.domain.events;

public class ElementNotFoundErrorEvent extends ErrorEvent {
    public ElementNotFoundErrorEvent(Exception exception) {
        super(exception);
    }
}

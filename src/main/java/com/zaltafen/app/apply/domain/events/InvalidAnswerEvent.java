/*
 * Error event for an invalid answer, handing its message to ControlledErrorEvent.
 */
package com.zaltafen.app.apply.domain.events;

import com.zaltafen.app.base.domain.events.ControlledErrorEvent;

public class InvalidAnswerEvent extends ControlledErrorEvent {
    public InvalidAnswerEvent(String errorMessage) {
        super(errorMessage);
    }
}

/*
 * Error event for a missing answer, handing its message to ErrorEvent.
 */
package com.zaltafen.app.apply.domain.events;

import com.zaltafen.app.base.domain.events.ErrorEvent;

public class MissingAnswerEvent extends ErrorEvent {
    public MissingAnswerEvent(String errorMessage) {
        super(errorMessage);
    }
}

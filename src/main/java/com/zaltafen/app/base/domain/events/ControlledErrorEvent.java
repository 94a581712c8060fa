/*
 * Error event built from a message string alone, with no exception attached.
 */
package com.zaltafen.app.base.domain.events;

public class ControlledErrorEvent extends ErrorEvent {
    public ControlledErrorEvent(String message) {
        super(message);
    }
}

/*
 * Field error for an invalid value; it is also the message used for unmatched events.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidFieldEvent extends FieldErrorEvent {
    public InvalidFieldEvent(FieldType fieldType) {
        super(fieldType);
    }
}

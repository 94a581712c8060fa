/*
 * Field error for a missing mandatory field; it shares its message with EmptyFieldEvent.
 */
package com.zaltafen.app.base.domain.events.form;

public class MissingMandatoryFieldEvent extends FieldErrorEvent {
    public MissingMandatoryFieldEvent(FieldType fieldType) {
        super(fieldType);
    }
}

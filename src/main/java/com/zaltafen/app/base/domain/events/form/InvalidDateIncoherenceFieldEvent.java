/*
 * Field error for dates that do not agree with each other; it carries only the field type.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidDateIncoherenceFieldEvent extends FieldErrorEvent {
    public InvalidDateIncoherenceFieldEvent(FieldType fieldType) {
        super(fieldType);
    }
}

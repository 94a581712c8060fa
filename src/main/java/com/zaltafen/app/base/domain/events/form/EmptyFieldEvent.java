/*
 * Field error for a field left empty; it carries only the field type.
 */
package com.zaltafen.app.base.domain.events.form;

public class EmptyFieldEvent extends FieldErrorEvent {
    public EmptyFieldEvent(FieldType fieldType) {
        super(fieldType);
    }
}

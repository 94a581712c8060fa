/*
 * Field error for a value that fails numeric format; it carries only the field type.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidNumericFormatFieldEvent extends FieldErrorEvent {
    public InvalidNumericFormatFieldEvent(FieldType fieldType) {
        super(fieldType);
    }
}

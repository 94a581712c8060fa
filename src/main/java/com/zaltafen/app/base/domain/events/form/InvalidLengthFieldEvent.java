/*
 * Field error carrying an int length, which FieldErrorMessages formats into the
 * error_invalid_length message.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidLengthFieldEvent extends FieldErrorEvent {
    private final int length;

    public InvalidLengthFieldEvent(FieldType fieldType, final int length) {
        super(fieldType);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}

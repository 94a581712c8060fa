/*
 * Field error carrying a max value, which is formatted into the error_invalid_max_length message.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidMaxLengthFieldEvent extends FieldErrorEvent {
    private final int max;

    public InvalidMaxLengthFieldEvent(FieldType fieldType, final int max) {
        super(fieldType);
        this.max = max;
    }

    public int getMax() {
        return max;
    }
}

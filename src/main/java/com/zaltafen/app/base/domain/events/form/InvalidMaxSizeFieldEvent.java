/*
 * Field error carrying a max value, which is formatted into the error_invalid_max_size message.
 */
package com.zaltafen.app.base.domain.events.form;

public class InvalidMaxSizeFieldEvent extends FieldErrorEvent {
    private final int max;

    public InvalidMaxSizeFieldEvent(FieldType fieldType, final int max) {
        super(fieldType);
        this.max = max;
    }

    public int getMax() {
        return max;
    }
}

package com.zaltafen.app.base.domain.events.form;

/**
 * Carries the length bounds a field failed; min and max are stored as given, unchecked.
 */
public class InvalidRangeLengthFieldEvent extends FieldErrorEvent {
    private final int min;
    private final int max;

    public InvalidRangeLengthFieldEvent(FieldType fieldType, final int min, final int max) {
        super(fieldType);
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}

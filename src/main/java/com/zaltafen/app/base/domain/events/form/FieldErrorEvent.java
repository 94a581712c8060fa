/*
 * Abstract base for errors tied to one form field. It keeps that field's FieldType, and its
 * package-private constructor allows subclasses only in this package.
 */
package com.zaltafen.app.base.domain.events.form;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

public abstract class FieldErrorEvent extends FormErrorEvent {

    private final FieldType fieldType;

    FieldErrorEvent(FieldType fieldType) {
        super();
        this.fieldType = fieldType;
    }

    public FieldType getFieldType() {
        return this.fieldType;
    }
}

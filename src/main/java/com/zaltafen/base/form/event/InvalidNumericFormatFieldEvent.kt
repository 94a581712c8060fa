package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidNumericFormatFieldEvent(
    override val fieldType: FieldType
) : FieldErrorEvent() {

    /**
     * Two events are equal when they name the same field type, so duplicates for one field compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidNumericFormatFieldEvent) return false

        return fieldType == other.fieldType
    }

    override fun hashCode(): Int = fieldType.hashCode()

    override fun toString(): String = "InvalidNumericFormatFieldEvent(fieldType=$fieldType)"
}

/*
 * Field error event that maps to the must message, shared with MissingMandatoryFieldEvent; two
 * events are equal exactly when they name the same field type.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class EmptyFieldEvent(
    override val fieldType: FieldType
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyFieldEvent) return false

        if (fieldType != other.fieldType) return false

        return true
    }

    /**
     * The hash uses only fieldType, matching equals, so these events behave as set elements or map
     * keys.
     */
    override fun hashCode(): Int {
        return fieldType.hashCode()
    }

    override fun toString(): String {
        return "EmptyFieldEvent(fieldType=$fieldType)"
    }
}

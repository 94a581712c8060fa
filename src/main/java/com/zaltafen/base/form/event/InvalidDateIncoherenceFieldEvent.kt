/*
 * Field error event shown with the date incoherence message; equality and hashing depend on
 * fieldType alone.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidDateIncoherenceFieldEvent(
    override val fieldType: FieldType
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check makes an event of any other subclass unequal, even when it has the same
        // fieldType.
        if (other !is InvalidDateIncoherenceFieldEvent) return false

        if (fieldType != other.fieldType) return false

        return true
    }

    override fun hashCode(): Int {
        return fieldType.hashCode()
    }

    override fun toString(): String {
        return "InvalidDateIncoherenceFieldEvent(fieldType=$fieldType)"
    }
}

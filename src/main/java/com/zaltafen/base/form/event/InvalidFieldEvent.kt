/*
 * Generic invalid-value error for one field, with the same message the lookup uses for unlisted
 * subtypes; two events are equal when fieldType matches.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidFieldEvent(
    override val fieldType: FieldType
) : FieldErrorEvent() {

    /**
     * Both equals and hashCode read only fieldType, so equal events always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidFieldEvent) return false

        if (fieldType != other.fieldType) return false

        return true
    }

    override fun hashCode(): Int {
        return fieldType.hashCode()
    }

    override fun toString(): String {
        return "InvalidFieldEvent(fieldType=$fieldType)"
    }
}

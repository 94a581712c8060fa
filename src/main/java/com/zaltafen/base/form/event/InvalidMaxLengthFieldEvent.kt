/*
 * Field error carrying the max value that the invalid max length message receives as its argument.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidMaxLengthFieldEvent(
    override val fieldType: FieldType,
    val max: Int
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidMaxLengthFieldEvent) return false

        if (fieldType != other.fieldType) return false
        // Two events for one field with different max values are not equal.
        if (max != other.max) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fieldType.hashCode()
        // Int.hashCode is the value itself, so a field hash h and a max of 20 give 31*h + 20.
        result = 31 * result + max.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvalidMaxLengthFieldEvent(fieldType=$fieldType, max=$max)"
    }
}

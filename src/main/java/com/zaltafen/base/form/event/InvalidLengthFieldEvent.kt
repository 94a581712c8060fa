/*
 * Field error carrying the one required length, which becomes the argument of the invalid length
 * message.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidLengthFieldEvent(
    override val fieldType: FieldType,
    val length: Int
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidLengthFieldEvent) return false

        if (fieldType != other.fieldType) return false
        // The length takes part in equality, so two events for one field with different lengths
        // stay distinct.
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fieldType.hashCode()
        // This is the usual 31-multiplier mix: a field hash h and a length of 8 give 31*h + 8.
        result = 31 * result + length.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvalidLengthFieldEvent(fieldType=$fieldType, length=$length)"
    }
}

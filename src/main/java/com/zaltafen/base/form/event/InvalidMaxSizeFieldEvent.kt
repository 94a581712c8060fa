/*
 * Field error carrying the max value for the invalid max size message; it is shaped like
 * InvalidMaxLengthFieldEvent but never equal to it.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class InvalidMaxSizeFieldEvent(
    override val fieldType: FieldType,
    val max: Int
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidMaxSizeFieldEvent) return false

        if (fieldType != other.fieldType) return false
        if (max != other.max) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fieldType.hashCode()
        // The hash mixes fieldType and max as 31*h + max, so equal events get equal hashes.
        result = 31 * result + max.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvalidMaxSizeFieldEvent(fieldType=$fieldType, max=$max)"
    }
}

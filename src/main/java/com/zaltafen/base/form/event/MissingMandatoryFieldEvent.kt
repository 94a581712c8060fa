package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

class MissingMandatoryFieldEvent(
    override val fieldType: FieldType
) : FieldErrorEvent() {

    /**
     * Equal when the field type matches; hashCode follows the same rule, so sets and maps treat
     * such events as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissingMandatoryFieldEvent) return false

        return fieldType == other.fieldType
    }

    override fun hashCode(): Int = fieldType.hashCode()

    override fun toString(): String = "MissingMandatoryFieldEvent(fieldType=$fieldType)"
}

package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

/**
 * The value's length is outside min..max, both shown in the message.
 */
class InvalidRangeLengthFieldEvent(
    override val fieldType: FieldType,
    val min: Int,
    val max: Int
) : FieldErrorEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidRangeLengthFieldEvent) return false

        return fieldType == other.fieldType && min == other.min && max == other.max
    }

    /**
     * Mixes the three values equals compares, so equal events hash alike; e.g. hash 7, min 2, max
     * 5 gives 31*(31*7+2)+5 = 6794.
     */
    override fun hashCode(): Int = 31 * (31 * fieldType.hashCode() + min) + max

    override fun toString(): String = "InvalidRangeLengthFieldEvent(fieldType=$fieldType, min=$min, max=$max)"
}

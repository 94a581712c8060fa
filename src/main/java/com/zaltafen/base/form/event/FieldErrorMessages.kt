/*
 * Turns field error events into localized strings and selects the events of one field. The
 * extension matches the event's class to a string resource and passes the event's numbers as
 * format arguments. FieldErrorMessages runs the same lookup on a Context it holds.
 */
package com.zaltafen.base.form.event

import android.content.Context
import com.zaltafen.base.R
import com.zaltafen.base.form.FieldType

fun Context.getFieldErrorMessage(fieldErrorEvent: FieldErrorEvent): String {
    // Branches are checked top to bottom, and the else branch gives any unlisted subtype the
    // generic invalid message. For example, a range event with min 2 and max 5 fills the format
    // arguments with 2 and then 5.
    return when (fieldErrorEvent) {
        is MissingMandatoryFieldEvent -> getString(R.string.error_must)
        is EmptyFieldEvent -> getString(R.string.error_must)
        is InvalidFieldEvent -> getString(R.string.error_invalid)
        is InvalidMaxSizeFieldEvent -> getString(R.string.error_invalid_max_size, fieldErrorEvent.max)
        is InvalidMaxLengthFieldEvent -> getString(R.string.error_invalid_max_length, fieldErrorEvent.max)
        is InvalidNumericFormatFieldEvent -> getString(R.string.error_invalid_numeric_format)
        is InvalidLengthFieldEvent -> getString(R.string.error_invalid_length, fieldErrorEvent.length)
        is InvalidRangeLengthFieldEvent -> getString(R.string.error_invalid_range_length, fieldErrorEvent.min, fieldErrorEvent.max)
        is InvalidDateIncoherenceFieldEvent -> getString(R.string.error_date_incoherence)
        else -> getString(R.string.error_invalid)
    }
}

/**
 * Keeps the input order and returns an empty list when no event names the field.
 */
fun Collection<FieldErrorEvent>.filterByFieldType(fieldType: FieldType): List<FieldErrorEvent> {
    return this.filter { it.fieldType == fieldType }
}

/**
 * The localized message of a field error, for callers that get it injected.
 */
class FieldErrorMessages(private val context: Context) {
    fun getFieldErrorMessage(event: FieldErrorEvent): String = context.getFieldErrorMessage(event)
}

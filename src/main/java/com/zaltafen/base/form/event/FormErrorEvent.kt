package com.zaltafen.base.form.event

/**
 * Sealed root of form errors; FieldErrorEvent is the subtype for errors tied to one field.
 */
sealed class FormErrorEvent

package com.zaltafen.base.form.event

/**
 * Root of form errors, extended by the feature modules' own events; FieldErrorEvent is the subtype for errors tied to one field.
 */
abstract class FormErrorEvent

/*
 * Shared validator that fails strings that are empty or only whitespace.
 */
package com.zaltafen.base.validator

internal object BlankFieldValidator : FieldValidator<String>(validator = { !it.isBlank() })

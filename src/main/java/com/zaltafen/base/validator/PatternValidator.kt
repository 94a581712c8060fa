/*
 * Passes a string only when all of it matches the given regular expression.
 */
package com.zaltafen.base.validator

internal class PatternValidator(private val pattern: Regex) : FieldValidator<String>(validator = pattern::matches)

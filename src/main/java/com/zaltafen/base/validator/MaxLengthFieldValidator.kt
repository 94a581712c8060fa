/*
 * Passes strings no longer than maxLength, and a length equal to maxLength passes.
 */
package com.zaltafen.base.validator

class MaxLengthFieldValidator(private val maxLength: Int) : FieldValidator<String>(
    validator = { it.length <= maxLength }
)

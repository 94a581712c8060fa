/*
 * Passes strings of at least minLength characters, or blank strings when canBeBlank is set.
 */
package com.zaltafen.base.validator

class MinLengthFieldValidator(
    private val minLength: Int,
    private val canBeBlank: Boolean = false
) : FieldValidator<String>(validator = { (canBeBlank && it.isBlank()) || it.length >= minLength })

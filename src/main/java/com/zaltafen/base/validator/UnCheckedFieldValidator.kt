/*
 * Passes a Boolean field only when its value is true, so false fails.
 */
package com.zaltafen.base.validator

internal object UnCheckedFieldValidator : FieldValidator<Boolean>(validator = { it })

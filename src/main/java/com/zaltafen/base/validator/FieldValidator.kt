/*
 * Wraps a predicate so that a value can be checked as either valid or not valid.
 */
package com.zaltafen.base.validator

open class FieldValidator<in T>(open val validator: (value: T) -> Boolean) {
    fun isValid(value: @UnsafeVariance T) = validator(value)

    fun isNotValid(value: @UnsafeVariance T) = !isValid(value)
}

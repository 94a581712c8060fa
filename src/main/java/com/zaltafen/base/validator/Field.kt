/*
 * Runs each validator on a value and collects the errors of those that fail, with equal errors
 * merged.
 */
package com.zaltafen.base.validator

interface Field<VALIDATOR, ERROR> {
    val validators: Map<FieldValidator<VALIDATOR>, ERROR>

    fun validate(value: VALIDATOR): Set<ERROR> =
        validators.filter { it.key.isNotValid(value) }.values.toSet()
}

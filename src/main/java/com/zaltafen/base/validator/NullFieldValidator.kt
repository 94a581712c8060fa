/*
 * Passes any value of the field's type as long as it is not null.
 */
package com.zaltafen.base.validator

internal class NullFieldValidator<T> : FieldValidator<T>(validator = { it != null })

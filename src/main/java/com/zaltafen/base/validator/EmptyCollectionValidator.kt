/*
 * Passes a collection of any element type only when it holds at least one element.
 */
package com.zaltafen.base.validator

internal class EmptyCollectionValidator<T> : FieldValidator<Collection<T>>(validator = { it.isNotEmpty() })

/*
 * Passes strings that fully match AndroidX's email address pattern.
 */
package com.zaltafen.base.validator

import androidx.core.util.PatternsCompat

object EmailFieldValidator : FieldValidator<String>({ PatternsCompat.EMAIL_ADDRESS.matcher(it).matches() })

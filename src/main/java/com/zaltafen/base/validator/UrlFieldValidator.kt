/*
 * Checks a string against AndroidX's web URL pattern, and blank strings pass only when canBeBlank
 * is true.
 */
package com.zaltafen.base.validator

import androidx.core.util.PatternsCompat

internal class UrlFieldValidator(private val canBeBlank: Boolean = false) : FieldValidator<String>(
    validator = { (canBeBlank && it.isBlank()) || PatternsCompat.WEB_URL.matcher(it).matches() }
)

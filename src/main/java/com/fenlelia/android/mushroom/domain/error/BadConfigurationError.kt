/*
 * Defines an unchecked exception that carries only a message string.
 */
package com.fenlelia.android.mushroom.domain.error

internal class BadConfigurationError(message: String) : RuntimeException(message)

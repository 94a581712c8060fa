package com.fenlelia.android.saitama.domain.kt

import java.util.UUID

/**
 * An object, so callers bring isUUID into scope with with(StringKtExtensions).
 */
internal object StringKtExtensions {
    /**
     * True when the string parses as a UUID.
     */
    fun String.isUUID(): Boolean = runCatching { UUID.fromString(this) }.isSuccess
}

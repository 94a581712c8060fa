/*
 * Open RuntimeException base for these errors; it is built from a message, optionally with a
 * cause.
 */
package com.fenlelia.android.saitama.domain.error

@Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
open class SaitamaError : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

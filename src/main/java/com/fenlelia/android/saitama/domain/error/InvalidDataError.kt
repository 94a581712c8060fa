/*
 * Open SaitamaError subtype with a message only, so other errors may extend it.
 */
package com.fenlelia.android.saitama.domain.error

@Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
open class InvalidDataError(message: String) :
    SaitamaError(message)

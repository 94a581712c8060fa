/*
 * Final SaitamaError subtype whose only constructor takes a message string.
 */
package com.fenlelia.android.saitama.domain.error

class BadPixelFormatError(message: String) : SaitamaError(message)

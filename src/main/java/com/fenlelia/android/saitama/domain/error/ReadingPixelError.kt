/*
 * Final unchecked SaitamaError subtype, built from a message without a cause.
 */
package com.fenlelia.android.saitama.domain.error

class ReadingPixelError(message: String) : SaitamaError(message)

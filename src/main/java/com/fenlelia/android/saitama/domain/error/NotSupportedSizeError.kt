/*
 * Final SaitamaError subtype; its constructor accepts only a message string.
 */
package com.fenlelia.android.saitama.domain.error

class NotSupportedSizeError(message: String) : SaitamaError(message)

/*
 * Final SaitamaError subtype built from a message only, with no cause.
 */
package com.fenlelia.android.saitama.domain.error

class BadConfigurationError(message: String) : SaitamaError(message)

/*
 * Final SaitamaError subtype; it takes a message and no cause.
 */
package com.fenlelia.android.saitama.domain.error

class BadRequestError(message: String) : SaitamaError(message)

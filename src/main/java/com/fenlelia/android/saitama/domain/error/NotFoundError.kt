/*
 * Final unchecked SaitamaError subtype constructed from just a message.
 */
package com.fenlelia.android.saitama.domain.error

class NotFoundError(message: String) : SaitamaError(message)

/*
 * Unchecked exception carrying the ErrorResponse from a failed application validation.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.domain.model.ErrorResponse

class SendApplicationException(val error: ErrorResponse) : RuntimeException()

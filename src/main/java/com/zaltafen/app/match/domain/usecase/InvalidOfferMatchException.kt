/*
 * Thrown by the use case for server errors or INVALID matches.
 */
package com.zaltafen.app.match.domain.usecase

class InvalidOfferMatchException(cause: Throwable? = null) : RuntimeException("Invalid offer match", cause)

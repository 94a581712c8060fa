/*
 * Exception for an invalid session, carrying a message and an optional underlying cause.
 */
package com.zaltafen.app.base.auth

class InvalidSessionException(message: String, e: Throwable?) : Exception(message, e)

/*
 * Exception type that carries a message and an optional underlying cause.
 */
package com.zaltafen.app.baselegacy.auth

class InvalidSessionException(message: String, cause: Throwable?) : Exception(message, cause)

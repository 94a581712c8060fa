package com.zaltafen.app.apply.domain

/**
 * Exception type with no message or cause, identified only by its class.
 */
class MissingAnswerException : Exception()

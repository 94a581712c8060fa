/*
 * Exception type with no message or cause, identified only by its class.
 */
package com.zaltafen.app.apply.domain

class InvalidAnswerException : Exception()

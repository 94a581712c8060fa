package com.fenlelia.spain.captaincrunch.debug

/**
 * Receives the consents manager's debug and error messages.
 */
interface Logger {
    fun d(message: String)
    /**
     * throwable defaults to null, so a message can be logged on its own.
     */
    fun e(message: String, throwable: Throwable? = null)
}

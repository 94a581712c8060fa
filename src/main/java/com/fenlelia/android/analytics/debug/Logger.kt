package com.fenlelia.android.analytics.debug

/**
 * Interface for logging analytics debug messages.
 */
interface Logger {
    /**
     * Implementations may receive a null message; args are format arguments.
     */
    fun d(message: String?, vararg args: Any)
    fun v(message: String?, vararg args: Any)
    fun e(message: String?, vararg args: Any)
}

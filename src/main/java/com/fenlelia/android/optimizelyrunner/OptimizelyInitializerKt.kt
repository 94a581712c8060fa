/*
 * Builder extensions used by OptimizelyInitializer: one applies a datafile polling interval only
 * when one is given, and the other sends SDK logging and errors to one logger.
 */
package com.fenlelia.android.optimizelyrunner

import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.error.ErrorHandler
import org.slf4j.Logger
import java.util.concurrent.TimeUnit

internal inline fun OptimizelyManager.Builder.withNullableDatafileDownloadInterval(
    intervalInMinutes: Long? = null
) = if (intervalInMinutes != null) {
    // A value of 15 becomes a 15-minute interval; null leaves the builder's own default in place.
    this.withDatafileDownloadInterval(intervalInMinutes, TimeUnit.MINUTES)
} else {
    this
}

internal inline fun OptimizelyManager.Builder.withDebugLogger(
    logger: Logger
): OptimizelyManager.Builder {
    return this.withLogger(logger)
        .withErrorHandler(object : ErrorHandler {
            override fun <T : OptimizelyRuntimeException?> handleError(optimizelyRuntimeException: T) {
                // The exception's message may be null; the logger still receives the exception
                // itself.
                logger.error(optimizelyRuntimeException?.message, optimizelyRuntimeException)
            }
        })
}

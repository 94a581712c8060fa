/*
 * Suspends for the given time, but returns at once while instrumentation tests run.
 */
package com.zaltafen.base.utils.extensions

import com.zaltafen.base.application.InstrumentationFlag

suspend fun delay(timeMillis: Long) {
    if (!InstrumentationFlag.instrumentationTest) {
        kotlinx.coroutines.delay(timeMillis)
    }
}

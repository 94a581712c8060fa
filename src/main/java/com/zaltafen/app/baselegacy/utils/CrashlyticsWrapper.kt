/*
 * Crash-reporting interface: set up once with a Context, then record exceptions and log messages.
 */
package com.zaltafen.app.baselegacy.utils

import android.content.Context

interface CrashlyticsWrapper {

    fun init(context: Context)

    fun recordException(throwable: Throwable)

    fun log(msg: String)
}

/*
 * Declares the crash-reporting calls the app uses: setup with a Context, logging a message and
 * recording a throwable.
 */
package com.zaltafen.app.base.utils

import android.content.Context

interface CrashlyticsWrapper {

    fun init(context: Context)
    fun log(errorLog: String)
    fun recordException(throwable: Throwable)
}

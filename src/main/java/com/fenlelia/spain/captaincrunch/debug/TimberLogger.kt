package com.fenlelia.spain.captaincrunch.debug

import timber.log.Timber

class TimberLogger : Logger {
    override fun d(message: String) {
        Timber.tag("CaptainCrunch").d(message)
    }

    override fun e(message: String, throwable: Throwable?) {
        // Timber takes a null throwable and then logs only the message.
        Timber.tag("CaptainCrunch").e(throwable, message)
    }
}

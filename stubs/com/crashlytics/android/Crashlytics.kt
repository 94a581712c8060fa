// Stand-in for Fabric Crashlytics (the Fabric repository is gone): logged exceptions go to the Android log only.
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    @JvmStatic
    fun logException(throwable: Throwable?) {
        Log.w("Crashlytics", "Non-fatal exception", throwable)
    }
}

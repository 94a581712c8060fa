// Stand-in for Datadog NDK crash reports 2.x (dd-sdk-android-ndk is not served at 2.26.2): there is no native crash handler to install.
package com.datadog.android.ndk

object NdkCrashReports {
    var isEnabled = false
        private set

    @JvmStatic
    fun enable() {
        isEnabled = true
    }
}

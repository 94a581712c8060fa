package com.fenlelia.android.optimizelyrunner.logger

import com.optimizely.ab.android.sdk.OptimizelyLiteLogger
import timber.log.Timber

/**
 * Sends Optimizely's messages to Timber; debug and info messages only in debug builds.
 */
class OptimizelyTimberLogger(private val isDebugBuild: Boolean) : OptimizelyLiteLogger(TAG) {
    /**
     * Tells the SDK whether debug logging is on; debug and info below are dropped by the same
     * flag.
     */
    override fun isDebugEnabled(): Boolean = isDebugBuild

    override fun debug(msg: String?) {
        if (isDebugBuild) Timber.tag(TAG).d(msg)
    }

    override fun info(msg: String?) {
        if (isDebugBuild) Timber.tag(TAG).i(msg)
    }

    /**
     * Warnings and errors are logged in every build.
     */
    override fun warn(msg: String?) = Timber.tag(TAG).w(msg)

    override fun error(msg: String?) = Timber.tag(TAG).e(msg)

    override fun error(msg: String?, t: Throwable?) = Timber.tag(TAG).e(t, msg)

    private companion object {
        const val TAG = "Optimizely"
    }
}

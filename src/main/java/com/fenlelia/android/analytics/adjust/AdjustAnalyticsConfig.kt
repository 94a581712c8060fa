package com.fenlelia.android.analytics.adjust

import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeeplinkResponseListener

/**
 * Configuration for initializing Adjust.
 *
 * @property appToken App token of the app (found in Adjust's dashboard) (required).
 * @property environment The environment in which the SDK is running (required).
 * @property onDeeplinkResponseListener Listener that is called with the deeplink to be opened.
 */
data class AdjustAnalyticsConfig(
    val appToken: String,
    val environment: AdjustEnvironment,
    val onDeeplinkResponseListener: OnDeeplinkResponseListener? = null,
    val logLevel: LogLevel = LogLevel.DEBUG
) {
    /**
     * Indicates whether the SDK is running in development or production mode.
     *
     * __ATTENTION:__ This value should be set to [SANDBOX] if and only if
     * you or someone else is testing your app. Please make sure to set it to
     * [PRODUCTION] for publicly distributed versions of your app.
     */
    enum class AdjustEnvironment {
        /**
         * Each value maps one-to-one onto an AdjustConfig environment constant when Adjust is
         * created, so adding an entry requires a matching branch there.
         */
        SANDBOX,
        PRODUCTION
    }
}

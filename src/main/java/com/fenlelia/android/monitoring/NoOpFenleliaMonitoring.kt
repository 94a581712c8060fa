/*
 * Implements the monitoring contract by only writing debug log lines under one tag, sending
 * nothing anywhere else.
 */
package com.fenlelia.android.monitoring

import android.util.Log

internal class NoOpFenleliaMonitoring : FenleliaMonitoring {
    override fun init() {
        Log.d("Fenlelia Monitoring", "No Op Monitoring initialized")
    }

    override fun logFeatureFlagVariant(
        key: String,
        value: Any,
    ) {
        Log.d("Fenlelia Monitoring", "Sending feature flag variant \nkey: $key \n value: $value")
    }

    override fun logError(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>,
    ) {
        // A null throwable and empty attributes are still interpolated as text, printing "null"
        // and "{}".
        Log.d("Fenlelia Monitoring", "Sending error:  \n$message \n$attributes \n\n$throwable")
    }
}

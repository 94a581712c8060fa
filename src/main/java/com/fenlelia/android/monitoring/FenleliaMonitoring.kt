/*
 * Contract for monitoring: one setup call, feature flag variant recording and error reporting with
 * optional details.
 */
package com.fenlelia.android.monitoring

interface FenleliaMonitoring {
    fun init()
    fun logFeatureFlagVariant(
        key: String,
        value: Any,
    )
    fun logError(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
    )
}

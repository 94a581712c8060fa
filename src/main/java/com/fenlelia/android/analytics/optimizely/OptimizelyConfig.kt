package com.fenlelia.android.analytics.optimizely

/**
 * The debug flag only switches the logger to debug output.
 */
data class OptimizelyConfig(
    val apiKey: String, val isDebugBuild: Boolean
)

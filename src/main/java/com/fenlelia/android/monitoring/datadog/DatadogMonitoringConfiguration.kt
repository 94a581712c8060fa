package com.fenlelia.android.monitoring.datadog

/**
 * Configuration to work with Datadog monitoring tool.
 * @param clientToken Datadog client token
 * @param applicationId Datadog application identifier
 * @param environmentName Name of the application flavor
 * @param appVariantName Variant of the application flavor
 * @param service [optional] Name of the service reported to Datadog
 * @param rumEnabled [optional] Enables RUM, Real User Monitoring (enabled by default)
 * @param crashReportsEnabled [optional] Enables crash reports (enabled by default)
 * @param logsEnabled [optional] Enables logs collection (enabled by default)
 * @param traceEnabled [optional] Enables tracing (enabled by default)
 * @param ndkEnabled [optional] Enables native crash reports (enabled by default)
 * @param sessionReplayEnabled [optional] Enables Session Replay (disabled by default)
 * @param sessionReplaySampleRate [optional] Sample Rate when recording Session Replay (default: 100 if Session Replay Enabled else 0)
 */
data class DatadogMonitoringConfiguration(
    val clientToken: String,
    val applicationId: String,
    val environmentName: String,
    val appVariantName: String = "",
    val service: String? = null,
    val rumEnabled: Boolean = true,
    val crashReportsEnabled: Boolean = true,
    val logsEnabled: Boolean = true,
    val traceEnabled: Boolean = true,
    val ndkEnabled: Boolean = true,
    val sessionReplayEnabled: Boolean = false,
    val sessionReplaySampleRate: Float = if (sessionReplayEnabled) 100F else 0F,
) {
    /**
     * An empty companion object lets other code add extension functions on
     * DatadogMonitoringConfiguration.Companion.
     */
    companion object
}

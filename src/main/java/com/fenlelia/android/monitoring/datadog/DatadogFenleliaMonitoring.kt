/*
 * Starts the Datadog SDK from a DatadogMonitoringConfiguration, then sends feature flag variants
 * and errors to its RUM monitor. init must run first: it initializes the core SDK, then enables
 * each optional feature whose flag is set, logging each step under one tag. The two logging
 * methods keep no state; they use the global RUM monitor, which init enables only when rumEnabled
 * is true.
 */
package com.fenlelia.android.monitoring.datadog

import android.content.Context
import android.util.Log
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.ndk.NdkCrashReports
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.SessionReplayPrivacy
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import io.opentracing.util.GlobalTracer

internal class DatadogFenleliaMonitoring(
    private val context: Context,
    private val datadogMonitoringConfiguration: DatadogMonitoringConfiguration,
) : FenleliaMonitoring {

    companion object {
        private const val LOG_TAG = "Fenlelia Monitoring"
    }

    override fun init() {
        Log.d(LOG_TAG, "Datadog initializing")
        // The site is fixed to US1, and developer mode applies only when the app is debuggable.
        // Crash reporting follows the configuration flag here, not in the check below.
        val config = Configuration
            .Builder(
                clientToken = datadogMonitoringConfiguration.clientToken,
                env = datadogMonitoringConfiguration.environmentName,
                variant = datadogMonitoringConfiguration.appVariantName,
                service = datadogMonitoringConfiguration.service
            ).setCrashReportsEnabled(datadogMonitoringConfiguration.crashReportsEnabled)
            .useSite(DatadogSite.US1)
            .setUseDeveloperModeWhenDebuggable(true)
            .build()
        // Consent is granted at startup, so collected data is sent without waiting for a user
        // decision. The feature enables below all run after this call.
        Datadog.initialize(context, config, TrackingConsent.GRANTED)
        Log.d(LOG_TAG, "Datadog initialized")
        if (datadogMonitoringConfiguration.crashReportsEnabled) {
            Log.d(LOG_TAG, "Datadog Crash Reports enabled")
        }
        if (datadogMonitoringConfiguration.rumEnabled) {
            Rum.enable(
                RumConfiguration
                    .Builder(datadogMonitoringConfiguration.applicationId)
                    .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
                    .build()
            )
            Log.d(LOG_TAG, "Datadog RUM enabled")
        }
        if (datadogMonitoringConfiguration.logsEnabled) {
            Logs.enable(LogsConfiguration.Builder().build())
            Log.d(LOG_TAG, "Datadog Logs enabled")
        }
        if (datadogMonitoringConfiguration.traceEnabled) {
            Trace.enable(TraceConfiguration.Builder().build())
            // Trace is enabled before the tracer is built. registerIfAbsent keeps any tracer
            // already registered globally instead of replacing it.
            GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
            Log.d(LOG_TAG, "Datadog Trace enabled")
        }
        if (datadogMonitoringConfiguration.sessionReplayEnabled) {
            // The sample rate comes from the configuration and defaults to 100 when replay is on.
            // User input is masked, and Material components get extension support.
            SessionReplay.enable(
                SessionReplayConfiguration
                    .Builder(datadogMonitoringConfiguration.sessionReplaySampleRate)
                    .addExtensionSupport(MaterialExtensionSupport())
                    .setPrivacy(SessionReplayPrivacy.MASK_USER_INPUT)
                    .build()
            )
            Log.d(LOG_TAG, "Datadog Session Replay enabled")
        }
        if (datadogMonitoringConfiguration.ndkEnabled) {
            NdkCrashReports.enable()
            Log.d(LOG_TAG, "Datadog NDK enabled")
        }
    }

    override fun logFeatureFlagVariant(
        key: String,
        value: Any,
    ) {
        // Records the key and value pair as a feature flag evaluation on the current RUM session.
        GlobalRumMonitor.get().addFeatureFlagEvaluation(key, value)
    }

    override fun logError(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>,
    ) {
        // Errors are tagged with the logger source. A null throwable and empty attributes are
        // passed through unchanged.
        GlobalRumMonitor.get().addError(
            message,
            RumErrorSource.LOGGER,
            throwable,
            attributes
        )
    }
}

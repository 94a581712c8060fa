/*
 * Builds the monitoring client for the app. Under instrumentation tests it returns a no-op
 * implementation, and otherwise a Datadog-backed one whose configuration follows the debug state.
 */
package com.zaltafen.app.monitoring

import android.content.Context
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.android.monitoring.NoOpFenleliaMonitoring
import com.fenlelia.android.monitoring.datadog.DatadogFenleliaMonitoring
import com.fenlelia.android.monitoring.datadog.DatadogMonitoringConfiguration
import com.zaltafen.base.application.InstrumentationFlag
import com.zaltafen.base.utils.extensions.isDebug

class FenleliaMonitoringBuilder(private val context: Context) {

    /**
     * Read once when the builder is created, and reused by every later build call.
     */
    private val isDebug = context.isDebug()
    private val isInstrumentationTest = InstrumentationFlag.instrumentationTest
    /**
     * The environment name is "debug" for debug builds and "prod" otherwise.
     */
    private val environment = if (isDebug) "debug" else "prod"
    /**
     * Crash reports are always enabled, while logs are sent only in debug builds.
     */
    private val datadogMonitoringConfiguration = DatadogMonitoringConfiguration(
        applicationId = "YOUR_APPLICATION_ID",
        clientToken = "YOUR_CLIENT_TOKEN",
        environmentName = environment,
        crashReportsEnabled = true,
        logsEnabled = isDebug
    )

    /**
     * Instrumentation tests get a no-op monitor, so test runs send nothing to Datadog. Otherwise
     * crashes are reported.
     */
    fun build(): FenleliaMonitoring = when {
        isInstrumentationTest -> NoOpFenleliaMonitoring()
        else -> DatadogFenleliaMonitoring(context, datadogMonitoringConfiguration)
    }

}

/*
 * Sets up the Optimizely Android client once, stores it in the client container, and passes
 * experiment assignments to a callback from the caller. init builds the manager from the SDK key,
 * the optional polling interval and the logging error handler. buildOptimizelyClient then
 * initializes the client from a bundled empty datafile and registers handlers for config updates
 * and decisions. Each decision goes through trackExperiment, which pulls out the experiment and
 * variation keys and hands them to the listener wrapper created in init.
 */
package com.fenlelia.android.optimizelyrunner

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyLiteLogger
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.UpdateConfigNotification
import org.slf4j.Logger

class OptimizelyInitializer(
    private val applicationContext: Context,
    private val logger: Logger = OptimizelyLiteLogger("OPTIMIZELY"),
    private val datafilePolingIntervalInMinutes: Long? = null,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) {
    /**
     * Assigned in init before the client is built, so the decision handlers registered afterwards
     * always find it set.
     */
    private lateinit var onExperimentStateChanged: OnExperimentStateChangedListener

    fun init(apiKey: String, listener: (String, String) -> Unit) {
        // Once the container reports a client, later calls return here and the listener passed to
        // them is never used.
        if (clientContainer.isInitialized()) {
            return
        }

        onExperimentStateChanged = OnExperimentStateChangedListener(listener)

        val builder = OptimizelyManager.builder().withSDKKey(apiKey)
        val optimizelyManager = builder
            .withNullableDatafileDownloadInterval(datafilePolingIntervalInMinutes)
            .withDebugLogger(logger)
            .build(applicationContext)
        val client = buildOptimizelyClient(optimizelyManager)

        clientContainer.setClient(client)
    }

    private fun buildOptimizelyClient(optimizelyManager: OptimizelyManager): OptimizelyClient {
        val client = optimizelyManager.initialize(
            applicationContext,
            R.raw.optimizely_empty_datafile,
            true,
            true
        )
        // notificationCenter is nullable; when it is null, config updates are not logged.
        client.notificationCenter?.addNotificationHandler(UpdateConfigNotification::class.java) {
            logger.debug("Configuration updated: $it")
        }
        client.addDecisionNotificationHandler {
            logger.debug("$it")
            // For ab-test decisions the keys sit directly in decisionInfo. For feature decisions
            // they are nested under sourceInfo and are read only when source is feature-test.
            // Other decision types are ignored.
            when (it.type) {
                "ab-test" -> {
                    val abTestDecisionInfo = it.decisionInfo
                    trackExperiment(abTestDecisionInfo)
                }
                "feature" -> {
                    if (it.decisionInfo["source"] != "rollout" && it.decisionInfo["source"] == "feature-test") {
                        // The cast throws if sourceInfo is missing or is not a map.
                        @Suppress("UNCHECKED_CAST")
                        val abTestDecisionInfo =
                            it.decisionInfo["sourceInfo"] as Map<String, *>
                        trackExperiment(abTestDecisionInfo)
                    }
                }
            }
        }
        return client
    }

    private fun trackExperiment(experimentInfo: Map<String, *>) {
        // takeIf and as? turn non-string values into null, and both keys are required.
        // {experimentKey: "exp1", variationKey: "v2"} reaches the listener as ("exp1", "v2"),
        // while a numeric variationKey produces no call.
        val experimentKey =
            (experimentInfo["experimentKey"])?.takeIf { it is String } as? String
        val variationKey =
            experimentInfo["variationKey"]?.takeIf { it is String } as? String
        if (experimentKey != null && variationKey != null) {
            onExperimentStateChanged.onExperimentStateChanged(experimentKey, variationKey)
        }
    }
}

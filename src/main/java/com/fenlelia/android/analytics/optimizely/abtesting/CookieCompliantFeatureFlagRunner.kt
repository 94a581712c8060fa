/*
 * Answers feature flag and flag variable lookups by delegating to the A/B testing feature flag
 * runner. Unlike the experiment runner, it never gates calls itself. Instead it hands the delegate
 * a consent check as a lambda, and the delegate gets its user id and attributes from the same
 * analytics-backed providers.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyFeatureFlagRunner
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import kotlin.reflect.KClass

class CookieCompliantFeatureFlagRunner(
    private val consentsManager: ConsentsManager,
    private val abTestingVendor: CookieVendor,
    fenleliaAnalytics: FenleliaAnalytics,
    fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    applicationContext: Context,
    clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) : FeatureFlagRunner {

    /**
     * Consent is passed as a lambda rather than a value, so each evaluation by the delegate sees
     * the current consent status instead of the status at construction time.
     */
    private val optimizelyRunner =
        OptimizelyFeatureFlagRunner(
            optimizelyUserIdProvider = SegmentOptimizelyUserIdProvider(fenleliaAnalytics),
            attributesProvider = SegmentOptimizelyAttributesProvider(
                fenleliaAnalytics,
                fenleliaAnalyticsConfig,
                applicationContext
            ),
            hasTestingConsent = { hasOptimizelyConsent() },
            clientContainer = clientContainer
        )

    override fun <T : Any> getVariable(
        featureFlag: FeatureFlag,
        variableKey: String,
        type: KClass<T>
    ): T? {
        // The type is passed as a KClass because T is erased at runtime, and the nullable result
        // is returned unchanged.
        return optimizelyRunner.getVariable(featureFlag, variableKey, type)
    }

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        return optimizelyRunner.isFlagEnabled(featureFlag)
    }

    /**
     * Only an exact Allowed status counts as consent; every other status is treated as refused.
     */
    private fun hasOptimizelyConsent(): Boolean =
        consentsManager.getVendorStatus(abTestingVendor) == ConsentStatus.Allowed

}

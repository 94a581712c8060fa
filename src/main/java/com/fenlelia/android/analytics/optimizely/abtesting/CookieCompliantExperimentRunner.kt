/*
 * Chooses an experiment variant, asking the A/B testing runner only when this vendor's consent
 * status allows it.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyExperimentRunner
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor

class CookieCompliantExperimentRunner(
    private val consentsManager: ConsentsManager,
    private val abTestingVendor: CookieVendor,
    fenleliaAnalytics: FenleliaAnalytics,
    fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    applicationContext: Context,
    clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) : ExperimentRunner {

    /**
     * Built once per instance: the user id comes from the analytics anonymous id, and the
     * attributes come from the analytics config, app context and traits, all behind the passed
     * client container.
     */
    private val optimizelyRunner =
        OptimizelyExperimentRunner(
            optimizelyUserIdProvider = SegmentOptimizelyUserIdProvider(fenleliaAnalytics),
            optimizelyAttributesProvider = SegmentOptimizelyAttributesProvider(
                fenleliaAnalytics,
                fenleliaAnalyticsConfig,
                applicationContext
            ),
            clientContainer
        )

    /**
     * Without consent for the A/B testing vendor every experiment shows its first variant.
     */
    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> =
        if (consentsManager.getVendorStatus(abTestingVendor) == ConsentStatus.Allowed)
            /**
             * Consent is read again on every call, so a change takes effect at the next lookup
             * without rebuilding the runner. The fallback path needs at least one variant, since
             * first() throws on an empty list.
             */
            optimizelyRunner.getVariant(experiment)
        else
            experiment.variants.first()
}

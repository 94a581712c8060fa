/*
 * Registers the dependency-injection definitions for A/B experiments and feature flags, backed by
 * the Optimizely runners. Requests for ExperimentRunner get a cookie-compliant wrapper around one
 * shared Optimizely experiment runner. Requests for FeatureFlagRunner get a new Optimizely flag
 * runner each time, built with the testing consent provider.
 */
package com.zaltafen.app.base.koin.modules

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider
import com.fenlelia.android.optimizelyrunner.OptimizelyExperimentRunner
import com.fenlelia.android.optimizelyrunner.OptimizelyFeatureFlagRunner
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import com.zaltafen.app.cookies.CookieCompliantExperimentRunner
import com.zaltafen.app.experiment.BatmanEasterEggFeatureFlag
import com.zaltafen.app.experiment.InAppUpdateFeatureFlag
import com.zaltafen.app.experiment.PersonalCvDeepLinkAnchorExperiment
import com.zaltafen.app.experiment.SuggestionsOnCvCardHighlightedExperiment
import com.zaltafen.app.experiment.SuggestionsOnCvItalyFeatureFlag
import com.zaltafen.app.experiment.SuggestionsOnCvSpainFeatureFlag
import com.zaltafen.app.experiment.optimizely.SegmentOptimizelyAttributesProvider
import com.zaltafen.app.experiment.optimizely.SegmentOptimizelyUserIdProvider
import com.zaltafen.app.experiment.optimizely.TestingConsentProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ExperimentsModule {
    /**
     * Lets callers write ExperimentsModule(), and each call builds a new Module.
     */
    operator fun invoke(): Module =
        module {
            // A factory builds a new instance on every resolution, and bind also registers it
            // under the interface type.
            factory { SegmentOptimizelyUserIdProvider(get()) } bind OptimizelyUserIdProvider::class
            factory { SegmentOptimizelyAttributesProvider(get()) } bind OptimizelyAttributesProvider::class
            factory { TestingConsentProvider(get()) }

            single { OptimizelyExperimentRunner(get(), get()) }
            // The explicit type argument picks the concrete singleton; get<ExperimentRunner>()
            // would resolve to this definition itself.
            single<ExperimentRunner> { CookieCompliantExperimentRunner(get(), get<OptimizelyExperimentRunner>()) }

            factory { OptimizelyFeatureFlagRunner(get(), get(), get<TestingConsentProvider>()) }
            // Resolves through the line above, so each request still builds a new runner.
            factory<FeatureFlagRunner> { get<OptimizelyFeatureFlagRunner>() }


            // Each flag and experiment is also bound to its shared interface, so several
            // definitions share FeatureFlag or Experiment.
            factory { BatmanEasterEggFeatureFlag(get()) } bind FeatureFlag::class
            factory { SuggestionsOnCvItalyFeatureFlag(get(), get()) } bind FeatureFlag::class
            factory { SuggestionsOnCvSpainFeatureFlag(get(), get()) } bind FeatureFlag::class
            factory { SuggestionsOnCvCardHighlightedExperiment(get()) } bind Experiment::class
            factory { PersonalCvDeepLinkAnchorExperiment(get()) } bind Experiment::class
            factory { InAppUpdateFeatureFlag(get()) } bind FeatureFlag::class
        }
}

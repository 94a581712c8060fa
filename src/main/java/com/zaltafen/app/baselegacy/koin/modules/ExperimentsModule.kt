/*
 * Registers the Koin bindings for A/B testing and feature flags. The cookie-compliant Optimizely
 * runners are built fresh on each request. The singleton lazy runners do not get one of those
 * runners directly: they get a lambda that resolves it from Koin whenever the lambda is called,
 * along with a country data source. A one-shot runner is backed by the default shared preferences,
 * and each concrete flag also registers under the common FeatureFlag type.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.OneShotFeatureRunner
import com.fenlelia.android.abtesting.SharedPreferenceOneShotFeatureRunner
import com.zaltafen.app.experiment.BatmanEasterEggFeatureFlag
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantExperimentRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantFeatureFlagRunner
import com.zaltafen.app.experiment.DatadogMonitoringFeatureFlag
import com.zaltafen.app.experiment.InAppUpdateFeatureFlag
import com.zaltafen.app.experiment.SkillActionableInOfferFeatureFlag
import com.zaltafen.app.experiment.SkillActionableNotificationFeatureFlag
import com.zaltafen.app.experiment.optimizely.LazyOptimizelyExperimentRunner
import com.zaltafen.app.experiment.optimizely.LazyOptimizelyFeatureFlagRunner
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.network.interceptor.WrongDateFeatureFlag
import com.zaltafen.di.qualifier.PreferenceQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Calling ExperimentsModule() runs invoke, which builds a new Module each time.
 */
object ExperimentsModule {
    operator fun invoke() = module {

        // Factory scope means each resolution builds a new runner; the two cookie-compliant
        // runners share the same Optimizely vendor tracker taken from FenleliaAnalyticsWrapper.
        factory {
            CookieCompliantExperimentRunner(
                consentsManager = get(),
                abTestingVendor = get<FenleliaAnalyticsWrapper>().getOptimizelyVendor(),
                fenleliaAnalytics = get(),
                fenleliaAnalyticsConfig = get(),
                applicationContext = androidContext()
            )
        }

        factory {
            CookieCompliantFeatureFlagRunner(
                consentsManager = get(),
                abTestingVendor = get<FenleliaAnalyticsWrapper>().getOptimizelyVendor(),
                fenleliaAnalytics = get(),
                fenleliaAnalyticsConfig = get(),
                applicationContext = androidContext()
            )
        }

        // One lazy runner exists per Koin container. Each call of its provider lambda goes through
        // the factory above, so each call builds a new CookieCompliantExperimentRunner.
        single<ExperimentRunner> {
            LazyOptimizelyExperimentRunner(
                countryDataSource = get(),
                actualRunnerProvider = {
                    get<CookieCompliantExperimentRunner>()
                })
        }

        // Registered only under the FeatureFlagRunner interface, so resolving
        // LazyOptimizelyFeatureFlagRunner by its own class finds no definition.
        single<FeatureFlagRunner> {
            LazyOptimizelyFeatureFlagRunner(
                countryDataSource = get(),
                actualRunnerProvider = {
                    get<CookieCompliantFeatureFlagRunner>()
                }
            )
        }

        // The qualifier picks the preferences bound under DefaultPreferences instead of an
        // unqualified binding.
        factory<OneShotFeatureRunner> {
            SharedPreferenceOneShotFeatureRunner(
                get(PreferenceQualifier.DefaultPreferences)
            )
        }

        // Each flag stays resolvable by its own class, and bind adds FeatureFlag as a second type
        // so getAll<FeatureFlag>() collects every flag listed here.
        factory { InAppUpdateFeatureFlag(get()) } bind FeatureFlag::class
        factory { DatadogMonitoringFeatureFlag(get()) } bind FeatureFlag::class
        factory { SkillActionableInOfferFeatureFlag(get()) } bind FeatureFlag::class
        factory { SkillActionableNotificationFeatureFlag(get()) } bind FeatureFlag::class

        // Flags from other packages join the same FeatureFlag set through the same bind.
        factory { WrongDateFeatureFlag(get()) } bind FeatureFlag::class
        factory { BatmanEasterEggFeatureFlag(get()) } bind FeatureFlag::class
    }
}

/*
 * Wraps a FeatureFlagRunner that is created lazily and consulted only once a country has been
 * selected. Before a country is selected, flags read as disabled and variables as null.
 */
package com.zaltafen.app.experiment.optimizely

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import kotlin.reflect.KClass

class LazyOptimizelyFeatureFlagRunner(
    private val countryDataSource: CountryDataSource,
    actualRunnerProvider: () -> FeatureFlagRunner
) : FeatureFlagRunner {

    /**
     * The provider runs at most once, on the first query made after a country has been selected.
     */
    private val actualRunner by lazy { actualRunnerProvider() }

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        // With no country selected, the method returns false without creating the runner.
        return if (countryDataSource.isCountrySelected()) {
            actualRunner.isFlagEnabled(featureFlag)
        } else {
            false
        }
    }

    override fun <T : Any> getVariable(
        featureFlag: FeatureFlag,
        variableKey: String,
        type: KClass<T>
    ): T? {
        // With no country selected, the method returns null whatever the key or type.
        return if (countryDataSource.isCountrySelected()) {
            actualRunner.getVariable(featureFlag, variableKey, type)
        } else {
            null
        }
    }
}

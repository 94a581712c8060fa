/*
 * Adapts advertising code to the Saitama client experimentation interface: the anonymous id comes
 * straight from analytics, and each feature query builds a new flag object for that name and asks
 * it.
 */
package com.zaltafen.advertising.experiment

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider
import com.zaltafen.base.country.CountryDataSource

class AdvertisingExperimentationProvider(
    private val fenleliaAnalytics: FenleliaAnalytics, private val featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : SaitamaClientExperimentationProvider {

    override fun getAnonymousId(): String? = fenleliaAnalytics.getAnonymousId()

    override fun isFeatureEnabled(featureName: String): Boolean {
        // Uses the plain isEnabled result, so the selected country's Saitama setting is not
        // consulted for these queries.
        return DynamicFeatureFlag(featureFlagRunner, featureName, countryDataSource).isEnabled()
    }

    private class DynamicFeatureFlag(
        featureFlagRunner: FeatureFlagRunner, featureName: String,
        countryDataSource: CountryDataSource
    ) : AdvertisingFeatureFlag(featureFlagRunner, featureName, countryDataSource)
}

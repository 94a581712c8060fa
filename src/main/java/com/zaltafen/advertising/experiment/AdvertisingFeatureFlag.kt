/*
 * Base for advertising feature flags: every subclass is tagged with and owned by Advertising, and
 * can also be gated on whether the selected country enables Saitama.
 */
package com.zaltafen.advertising.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource

sealed class AdvertisingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    name: String,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = name,
    tags = listOf("Advertising"),
    team = "Advertising",
) {

    fun isEnabledAndSaitamaIsEnabledInCountrySelected(): Boolean {
        val country = countryDataSource.requireCountrySelected()
        // The && short-circuits, so the flag runner is asked only when the country allows Saitama.
        return country.isSaitamaEnabled && super.isEnabled()
    }
}

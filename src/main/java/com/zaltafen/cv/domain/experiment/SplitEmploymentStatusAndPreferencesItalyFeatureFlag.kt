/*
 * Gates the split of employment status and search preferences for Italy: the flag reads as enabled
 * only when the selected country is Italy and the inherited flag check also passes.
 */
package com.zaltafen.cv.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy

class SplitEmploymentStatusAndPreferencesItalyFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_split_employment_status_preferences_italy",
    tags =
        listOf(
            "CV",
            "SearchPreferences",
        ),
    team = "Gizmo",
) {
    /**
     * Because && short-circuits, super.isEnabled() is never consulted outside Italy.
     */
    override fun isEnabled(): Boolean = countryDataSource.requireCountrySelected() is Italy && super.isEnabled()
}

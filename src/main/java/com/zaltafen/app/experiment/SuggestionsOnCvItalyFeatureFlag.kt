package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.base.country.Italy

/**
 * Shows the suggestions on the CV in Italy; the country is checked before the runner.
 */
class SuggestionsOnCvItalyFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_suggestions_on_cv_italy",
    tags = listOf("CV", "Suggestions"),
    team = "Gizmo"
) {
    /**
     * The && short-circuits: outside Italy the runner is never asked, and the flag is off whatever
     * it holds.
     */
    override fun isEnabled(): Boolean =
        countryDataSource.obtainCountrySelected() is Italy && super.isEnabled()
}

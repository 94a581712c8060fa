package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.base.country.Spain

/**
 * Shows the suggestions on the CV in Spain; the country is checked before the runner.
 */
class SuggestionsOnCvSpainFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_suggestions_on_cv_spain",
    tags = listOf("CV", "Suggestions"),
    team = "Gizmo"
) {
    /**
     * The && short-circuits: outside Spain the runner is never asked, and the flag is off whatever
     * it holds.
     */
    override fun isEnabled(): Boolean =
        countryDataSource.obtainCountrySelected() is Spain && super.isEnabled()
}

/*
 * Feature flag that can be on only when the selected country is Spain; in any other country
 * isEnabled returns false without consulting the base flag.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

open class UserFeedbackFromCVFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_user_feedback_from_cv",
    tags = listOf("CV"),
    team = "Tomatic"
) {
    /**
     * The country is checked on every call, so a change of country changes the result.
     */
    override fun isEnabled(): Boolean = countryDataSource.requireCountrySelected() is Spain &&
            super.isEnabled()
}

/*
 * Feature flag that reports enabled only when the selected country is Spain and the inherited
 * runner-backed evaluation is also on; in any other country it is off whatever the remote state.
 */
package com.zaltafen.consents.ui.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

class UpdateConsentScreenFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_settings_update_consent",
    tags = listOf("Consents", "Settings"),
    team = "Tomatic",
) {
    override fun isEnabled(): Boolean {
        val isSpain = countryDataSource.requireCountrySelected() == Spain
        // Because && short-circuits, super.isEnabled() is never evaluated outside Spain.
        return isSpain && super.isEnabled()
    }
}

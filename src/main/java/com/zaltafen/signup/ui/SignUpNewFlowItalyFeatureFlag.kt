/*
 * Enables the Italian new sign-up flow flag only when the selected country is Italy and the base
 * feature flag check also passes.
 */
package com.zaltafen.signup.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy

open class SignUpNewFlowItalyFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_new_signup_flow_italy",
    tags = listOf("Login"),
    team = "Gizmo",
) {

    override fun isEnabled(): Boolean {
        // The country check comes first, so && skips the runner's value for any other country.
        return countryDataSource.requireCountrySelected() is Italy && super.isEnabled()
    }
}

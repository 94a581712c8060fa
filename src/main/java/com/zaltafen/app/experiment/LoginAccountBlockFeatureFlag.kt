/*
 * Feature flag that chooses the variant of the login account-block test, taking the variant key
 * from the flag's "message" property.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

class LoginAccountBlockFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_login_account_block",
    false,
    tags = listOf("Login"),
    team = "Gizmo"

) {
    private val variant by FeaturePropertyDelegate("message", String::class)

    /**
     * Returns CONTROL unless the selected country is Spain and the flag is enabled; then the
     * property string goes through byKey, so a null or unknown value also yields CONTROL.
     */
    fun getVariant(): LoginAccountBlockTestVariant {
        return if (countryDataSource.obtainCountrySelected() is Spain && isEnabled())
            LoginAccountBlockTestVariant.byKey(variant)
        else
            LoginAccountBlockTestVariant.CONTROL
    }
}

/*
 * Gates personalized-ads consent by country, entry origin and remote state. Subclasses fix the
 * flag name and the one origin that qualifies.
 */
package com.zaltafen.consents.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

open class ConsentPersonalizedAdsFeatureFlag(
    name: String,
    private val countryDataSource: CountryDataSource,
    featureFlagRunner: FeatureFlagRunner,
    private val validOrigin: UserLoggedConsentsOrigin,
    isLocal: Boolean
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = name,
    localOnly = isLocal,
    tags = listOf("Consents"),
    team = "Tomatic",
) {
    /**
     * True only when the selected country is not Italy, the origin matches, and the flag is on.
     * Because && short-circuits, isEnabled runs only after the first two checks pass.
     */
    open fun isEnabledForOrigin(origin: UserLoggedConsentsOrigin): Boolean =
        (countryDataSource.requireCountrySelected() != Italy) && (validOrigin == origin) && super.isEnabled()
}

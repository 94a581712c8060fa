/*
 * Flag for a one-time link to the CV on applications: it is on only in Spain, only while the shown
 * preference is false, and only when the base flag is enabled.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

open class NavigateToCvFromApplicationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
    private val linkToCvOnApplicationAlreadyShown: LinkToCvOnApplicationShown
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_link_to_cv_popup_on_application",
    false,
    tags = listOf("CV", "Application"),
    team = "Gizmo"
) {
    /**
     * The checks short-circuit in order, so super.isEnabled runs only when the first two pass.
     */
    override fun isEnabled(): Boolean = countryDataSource.requireCountrySelected() is Spain &&
            !linkToCvOnApplicationAlreadyShown.get() &&
            super.isEnabled()

    /**
     * After this, isEnabled returns false as long as the stored preference stays true.
     */
    fun markAsSeen() = linkToCvOnApplicationAlreadyShown.set(true)
}

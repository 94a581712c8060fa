/*
 * Remote flag, tagged Consents, whose enabled state decides whether the consent terms-of-use
 * screen is skipped.
 */
package com.zaltafen.consents.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ShouldHideConsentTermsUseScreenFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_should_hide_consent_terms_use_screen",
    tags = listOf("Consents"),
    team = "Tomatic",
) {

    /**
     * Returns isEnabled unchanged, so an enabled flag means the screen is not shown.
     */
    fun mustNotShow(): Boolean {
        return isEnabled()
    }
}

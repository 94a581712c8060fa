/*
 * Holds a remote feature flag for the AI CV test and four remotely configured text values: header,
 * body, cta and variant. Each value defaults to an empty string. The flag counts as enabled only
 * if Spain is the selected country, the runner enables the flag, and all four values are
 * non-blank, so one missing value hides the test.
 */
package com.zaltafen.cv.ui.aicvtest

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

class AiCvTestFeatureFlag(
    private val runner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
) : FeatureFlag(
    featureFlagRunner = runner,
    name = "ff_android_ai_cv_test",
    tags = listOf("CV", "AI"),
    team = "Gizmo",
) {
    val header: String by FeaturePropertyDefaultValueDelegate("header", String::class, "")
    val body: String by FeaturePropertyDefaultValueDelegate("body", String::class, "")
    val cta: String by FeaturePropertyDefaultValueDelegate("cta", String::class, "")
    val variant: String by FeaturePropertyDefaultValueDelegate("variantName", String::class, "")

    /**
     * The country check comes first, so super.isEnabled() and the value lookups only run for
     * Spain.
     */
    override fun isEnabled(): Boolean = countryDataSource.requireCountrySelected() is Spain &&
            super.isEnabled() && hasValues()

    private fun hasValues(): Boolean =
        header.isNotBlank() && body.isNotBlank() && cta.isNotBlank() &&
            variant.isNotBlank()

    companion object
}

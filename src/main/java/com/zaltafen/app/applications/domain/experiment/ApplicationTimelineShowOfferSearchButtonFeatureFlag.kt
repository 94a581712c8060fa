package com.zaltafen.app.applications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

/**
 * Same properties as the list flag, but enabled by default, so it is on in Spain unless the runner
 * turns it off.
 */
class ApplicationTimelineShowOfferSearchButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    identifier = "ff_android_application_timeline_show_offer",
    enabledByDefault = true,
    tags = listOf("Application", "Search"),
    owner = "Tomatic"
) {

    /**
     * Empty default means no variant name when the runner gives none.
     */
    val variantName: String by FeaturePropertyDefaultValueDelegate(
        property = "variantName",
        clazz = String::class,
        default = ""
    )
    /**
     * Each filter property defaults to false, so an unconfigured flag adds no filters.
     */
    val provinceFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        property = "provinceFilter",
        clazz = Boolean::class,
        default = false
    )
    val cityFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        property = "cityFilter", clazz = Boolean::class, default = false
    )
    val teleworkingFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        property = "teleworkingFilter", clazz = Boolean::class, default = false
    )
    val studyFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        property = "studyFilter", clazz = Boolean::class, default = false
    )
    val salaryFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        property = "salaryFilter", clazz = Boolean::class, default = false
    )

    /**
     * Country is checked first, so outside Spain the flag is off even though enabledByDefault is
     * true.
     */
    override fun isEnabled(): Boolean =
        countryDataSource.requireCountrySelected() == Spain && super.isEnabled()
}

package com.zaltafen.app.applications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

/**
 * Flag for the offer search button on the application list, off by default since enabledByDefault
 * is not set.
 */
class ApplicationListShowOfferSearchButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    identifier = "ff_android_application_list_show_offer",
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
     * Country is checked first, so outside Spain the flag reads as disabled whatever the runner
     * says; requireCountrySelected is called on every check.
     */
    override fun isEnabled(): Boolean =
        countryDataSource.requireCountrySelected() == Spain && super.isEnabled()
}

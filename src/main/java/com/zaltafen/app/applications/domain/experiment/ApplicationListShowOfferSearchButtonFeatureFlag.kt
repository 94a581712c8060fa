/*
 * Feature flag for an offer search button in the application list, active only when Spain is the
 * selected country. Each public property reads a remotely keyed value through
 * FeaturePropertyDefaultValueDelegate, using the declared default: an empty string for variantName
 * and false for every filter toggle. Callers should check isEnabled before trusting these values.
 */
package com.zaltafen.app.applications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain

class ApplicationListShowOfferSearchButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_application_list_show_offer",
    tags = listOf("Application", "Search"),
    team = "Tomatic"
) {

    /**
     * Empty by default, so an unconfigured variant reads as "".
     */
    val variantName: String by FeaturePropertyDefaultValueDelegate(
        key = "variantName",
        type = String::class,
        defaultValue = ""
    )
    /**
     * The five Boolean toggles below share one pattern: each has a key equal to its property name
     * and defaults to false.
     */
    val provinceFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        key = "provinceFilter",
        type = Boolean::class,
        defaultValue = false
    )
    val cityFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        key = "cityFilter", type = Boolean::class, defaultValue = false
    )
    val teleworkingFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        key = "teleworkingFilter", type = Boolean::class, defaultValue = false
    )
    val studyFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        key = "studyFilter", type = Boolean::class, defaultValue = false
    )
    val salaryFilter: Boolean by FeaturePropertyDefaultValueDelegate(
        key = "salaryFilter", type = Boolean::class, defaultValue = false
    )

    /**
     * The && short-circuits, so super.isEnabled() is consulted only when the selected country is
     * Spain.
     */
    override fun isEnabled(): Boolean =
        countryDataSource.requireCountrySelected() == Spain && super.isEnabled()
}

/*
 * Feature flag that also reads a string property named variant and maps it onto the Variant enum,
 * falling back to the first entry.
 */
package com.zaltafen.applications.ui.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate

class ApplicationDetailSimilarOfferFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_application_detail_similar_offers",
    tags = listOf(
        "Application",
        "Search",
        "Recommendations"
    ),
    team = "Tomatic",
) {

    companion object {
        private const val VARIANT = "variant"
    }

    /**
     * Defaults to an empty string, which matches no key.
     */
    private val variant: String by FeaturePropertyDefaultValueDelegate(VARIANT, String::class, "")

    /**
     * Example: "button" gives Button, while an empty or unknown value gives Suggestion.
     */
    fun obtainVariant(): Variant =
        Variant.entries.firstOrNull { it.key == variant }
            ?: Variant.entries.first()

    enum class Variant(val key: String) {
        Suggestion("suggestion"),
        Button("button")
    }
}

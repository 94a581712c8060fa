/*
 * Gates the AI-generated experience description behind both the selected country's
 * generateExperienceDescription setting and the remote flag, then chooses which copy variant the
 * UI shows. The remote "version" property is read through a delegate, kept only when isEnabled()
 * holds, and mapped once into a sealed variant that holds string resource ids and a dialog switch.
 * A null version means no variant applies.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.experience.ui.R

class ExperienceDescriptionAiGeneratedFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val countryDataSource: CountryDataSource,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_experience_description_ai_generated",
    false,
    tags = listOf(
        "CV",
        "Compose",
    ),
    team = "Gizmo",
) {
    private val experienceDescriptionAiGeneratedVersion by FeaturePropertyDefaultValueDelegate(
        key = "version",
        type = String::class,
        defaultValue = "control",
    )

    /**
     * Computed once on first access and cached, so later flag or country changes are not picked
     * up; e.g. enabled with "variation" gives Variation, "beta" gives null, and a disabled flag
     * gives null even though the default is "control".
     */
    val version: ExperienceDescriptionAiGeneratedVersion? by lazy {
        val version = experienceDescriptionAiGeneratedVersion.takeIf { isEnabled() }
        when (version) {
            "variation" -> ExperienceDescriptionAiGeneratedVersion.Variation
            "control" -> ExperienceDescriptionAiGeneratedVersion.Control
            else -> null
        }
    }

    /**
     * The country check runs first, so when it is false super.isEnabled() is never called.
     */
    override fun isEnabled(): Boolean = countryDataSource.requireCountrySelected().generateExperienceDescription && super.isEnabled()


    sealed class ExperienceDescriptionAiGeneratedVersion(
        val headerMessage: Int,
        val generateButtonLabel: Int,
        val generatingButtonLabel: Int,
        val retryButtonLabel: Int,
        val info: Int,
        val shouldShowDialog: Boolean,
    ) {
        data object Control : ExperienceDescriptionAiGeneratedVersion(
            headerMessage = R.string.edit_experience_description_header_message,
            generateButtonLabel = R.string.edit_experience_generate_description_cta,
            generatingButtonLabel = R.string.edit_experience_generate_description_loading,
            retryButtonLabel = R.string.edit_experience_generate_description_retry,
            info = R.string.edit_experience_generate_description_info,
            shouldShowDialog = false,
        )

        // Uses the variant string ids and is the only variant with shouldShowDialog set to true.
        data object Variation : ExperienceDescriptionAiGeneratedVersion(
            headerMessage = R.string.edit_experience_description_header_message_variant,
            generateButtonLabel = R.string.edit_experience_generate_description_cta_variant,
            generatingButtonLabel = R.string.edit_experience_generate_description_loading_variant,
            retryButtonLabel = R.string.edit_experience_generate_description_retry_variant,
            info = R.string.edit_experience_generate_description_info_variant,
            shouldShowDialog = true,
        )
    }
}

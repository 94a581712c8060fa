package com.zaltafen.experience.ui.experiment

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain

/**
 * Experiment with skills suggestions in the experience screen
 */

open class ExperienceSkillsSuggestionsFeatureFlag(
private val experienceSkillSuggestionsSpainFeatureFlag: ExperienceSkillsSuggestionsSpainFeatureFlag,
private val experienceSkillSuggestionsItalyFeatureFlag: ExperienceSkillsSuggestionsItalyFeatureFlag,
private val countryDataSource: CountryDataSource,
) {
    // Enabled only when the flag of the selected country is on
    open fun isEnabled(): Boolean {
        // Throws or fails as requireCountrySelected does when no country is selected.
        val country = countryDataSource.requireCountrySelected()
        // && binds tighter than ||, so each country's flag is consulted only for that country; any
        // other country gives false.
        return country is Spain && experienceSkillSuggestionsSpainFeatureFlag.isEnabled() ||
            country is Italy && experienceSkillSuggestionsItalyFeatureFlag.isEnabled()
    }
}
